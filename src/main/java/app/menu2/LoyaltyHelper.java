/*
 * Adds no members to UiUtils; INSTANCE is the shared object, built when the class loads.
 */
package app.menu2;

import app.ui.UiUtils;

public final class LoyaltyHelper extends UiUtils {
    public static final LoyaltyHelper INSTANCE = new LoyaltyHelper();
}
