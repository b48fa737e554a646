/*
 * A UiUtils subclass that adds no members; its static INSTANCE is created at class load.
 */
package app.menu2;

import app.ui.UiUtils;

public final class NativeLoyaltyHelper extends UiUtils {
    public static final NativeLoyaltyHelper INSTANCE = new NativeLoyaltyHelper();
}
