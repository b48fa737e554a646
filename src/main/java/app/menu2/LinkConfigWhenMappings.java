/*
 * The static block fills two tables once: detailsMap for LinkConfigDetails and typeMap for
 * LinkConfigType. Each table is sized to its enum's values().length and indexed by ordinal(), and
 * it holds case numbers that start at 1. A constant that is not listed keeps the array default 0,
 * which a switch treats as its default branch. Each table is published to its field only after it
 * is fully filled.
 */
package app.menu2;

import com.dorravex.model.theme.base.LinkConfigDetails;
import com.dorravex.model.theme.base.LinkConfigType;

// Ordinal lookup tables used by switch statements over the link config enums.
public abstract class LinkConfigWhenMappings {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LinkConfigDetails;
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LinkConfigType;

    static {
        // Language maps to 1 and Market maps to 2; every other LinkConfigDetails constant reads 0.
        int[] detailsMap = new int[LinkConfigDetails.values().length];
        // NoSuchFieldError is caught when a listed constant is missing from the enum at runtime,
        // so only that entry stays 0 and the rest are still filled.
        try {
            detailsMap[LinkConfigDetails.Language.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            detailsMap[LinkConfigDetails.Market.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$LinkConfigDetails = detailsMap;
        // Numbers the eighteen listed LinkConfigType constants 1 to 18 in the order below; for
        // example Settings gets 6 and Logout gets 18, so a switch on Settings takes its sixth
        // case.
        int[] typeMap = new int[LinkConfigType.values().length];
        try {
            typeMap[LinkConfigType.CustomerDetails.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.Addresses.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.CustomerOrders.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.Loyalty.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.Bookmarks.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.Settings.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.NotificationSettings.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.PushSettings.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.ManageSubscription.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.StoreLocations.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.NativeLoyalty.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.LoyaltyLion.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.Blogs.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.AuthorizedUrl.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.Account.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.MarketSelection.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.DeleteAccount.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.Logout.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$LinkConfigType = typeMap;
    }
}
