/*
 * Exposes a single static array of two ids in a fixed order.
 */
package app.ui.style;

public abstract class ThemeAttrs {

    // Attribute resource ids
    public static final int[] themeAttrs = new int[] { 2130968713, 2130970187 };
}
