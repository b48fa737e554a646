package cornertag;

/**
 * The base of the startup screen's two states (app.shop.startup.DefaultInstances: PRIMARY,
 * SECONDARY), which StartupViewModel switches between; it declares nothing.
 */
public abstract class CornerTagComposables {
}
