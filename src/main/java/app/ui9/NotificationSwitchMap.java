/*
 * Builds fixed int lookup tables in the static initializer, indexed by enum ordinal: one for
 * PushSettingType with values 1 to 5 and one for TabBarItemType with values 1 to 18. Each write
 * sits in its own try, so a NoSuchFieldError skips only that entry and leaves its slot at the
 * default 0. The push table is filled through the constants' live ordinals, while the
 * TabBarItemType tables use literal indices. A local screenMap is filled with a second numbering
 * of the same ordinals.
 */
package app.ui9;

import com.dorravex.model.config.PushSettingType;

public abstract class NotificationSwitchMap {
    /**
     * A lookup of 0 means the constant had no entry; for example, the slot at MorningReminder's
     * ordinal holds 2.
     */
    public static final int[] $SwitchMap$com$dorravex$model$config$PushSettingType;
    /**
     * Indexed by TabBarItemType ordinal and holds the tabMap values, where ordinal 0 gives 1 and
     * ordinal 10 gives 2.
     */
    public static final int[] $SwitchMap$app$ui9$TabBarItemType;

    static {
        // Sized from values(), so every current PushSettingType ordinal is a valid index.
        int[] pushMap = new int[PushSettingType.values().length];
        try {
            pushMap[PushSettingType.AllPush.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pushMap[PushSettingType.MorningReminder.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pushMap[PushSettingType.EveningReminder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pushMap[PushSettingType.SymptomTracking.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // SubscriptionExpiry gets 5, the highest push value; any PushSettingType constant not
            // named above keeps 0.
            pushMap[PushSettingType.SubscriptionExpiry.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Ordinal indices below are fixed at build time.
        int[] screenMap = new int[TabBarItemType.values().length];
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            // Only NoSuchFieldError is caught, so an index at or past TabBarItemType's constant count
            // throws during class initialisation. TabBarItemType has 18 constants.
            screenMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            // Values follow statement order, not index order: ordinal 2 gets 2, while ordinal 1 is
            // given 5 further down.
            screenMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            screenMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            screenMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            screenMap[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            // After ordinal 1, the writes jump to ordinals 9 and 10 (values 6 and 7), and only
            // then fill ordinals 5 to 8 with 8 to 11.
            screenMap[9] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            screenMap[10] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            screenMap[5] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            screenMap[6] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            screenMap[7] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            screenMap[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            screenMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            screenMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            screenMap[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType screenType = TabBarItemType.Blog;
            // Last screenMap write; ordinals 15, 16 and 17 never get an entry and stay 0.
            screenMap[14] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$PushSettingType = pushMap;
        // A fresh array, separate from screenMap, so the two numberings of TabBarItemType do not
        // overwrite each other.
        int[] tabMap = new int[TabBarItemType.values().length];
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            // Example: the constant at ordinal 10 looks up 2, and ordinal 1 (next write) looks up
            // 3, so tab values are not in ordinal order.
            tabMap[10] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[9] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            // Ordinal 2 gets 7, written after ordinals 3 and 4 took 5 and 6.
            tabMap[2] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[5] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[6] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[7] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            // From ordinal 11 up, index and value differ by one: ordinal 15 gives 16.
            tabMap[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            tabMap[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            TabBarItemType tabBarItemType = TabBarItemType.Home;
            // Ordinal 17 gives 18, the last entry; each ordinal from 0 to 17 is written exactly
            // once across these blocks.
            tabMap[17] = 18;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui9$TabBarItemType = tabMap;
    }
}
