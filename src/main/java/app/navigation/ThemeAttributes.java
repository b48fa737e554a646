package app.navigation;

/**
 * Holds only a static array. Being abstract, it is never instantiated directly.
 */
public abstract class ThemeAttributes {

    // Theme attribute resource ids
    public static final int[] attributeIds = new int[]{2130968743, 2130968749, 2130968754, 2130968755, 2130969258};
}
