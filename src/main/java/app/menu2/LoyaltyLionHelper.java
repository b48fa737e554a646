/*
 * A UiUtils subclass with no members of its own, used through its static INSTANCE.
 */
package app.menu2;

import app.ui.UiUtils;

public final class LoyaltyLionHelper extends UiUtils {
    public static final LoyaltyLionHelper INSTANCE = new LoyaltyLionHelper();
}
