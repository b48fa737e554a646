/*
 * Adds nothing to UiUtils and exposes one shared object through its static INSTANCE field.
 */
package app.menu2;

import app.ui.UiUtils;

public final class MarketSelectionHelper extends UiUtils {
    public static final MarketSelectionHelper INSTANCE = new MarketSelectionHelper();
}
