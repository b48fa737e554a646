/*
 * Static ordinal-indexed table for VennTabBarItemBadge: WishlistCount gives 1, BasketCount 2 and
 * None 3. A constant missing at run time leaves its slot at 0, because NoSuchFieldError is caught
 * per entry.
 */
package app.ui9;

import com.dorravex.model.config.VennTabBarItemBadge;

public abstract class TabBadgeSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$config$VennTabBarItemBadge;

    static {
        int[] badgeMap = new int[VennTabBarItemBadge.values().length];
        try {
            badgeMap[VennTabBarItemBadge.WishlistCount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            badgeMap[VennTabBarItemBadge.BasketCount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            badgeMap[VennTabBarItemBadge.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$VennTabBarItemBadge = badgeMap;
    }
}
