/*
 * A UiUtils subclass with no members, exposed through the INSTANCE field created when the class
 * loads.
 */
package app.menu2;

import app.ui.UiUtils;

public final class StoreLocationsHelper extends UiUtils {
    public static final StoreLocationsHelper INSTANCE = new StoreLocationsHelper();
}
