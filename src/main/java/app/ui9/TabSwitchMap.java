/*
 * Ordinal-indexed TabBarItemType table with a single entry: ordinal 2 maps to 1, and every other
 * ordinal stays 0.
 */
package app.ui9;

public abstract class TabSwitchMap {
    public static final int[] $SwitchMap$app$ui9$TabBarItemType;

    static {
        // Ordinal indices are fixed at build time.
        int[] tabMap = new int[TabBarItemType.values().length];
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui9$TabBarItemType = tabMap;
    }
}
