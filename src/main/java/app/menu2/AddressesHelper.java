/*
 * A UiUtils subclass with no members of its own, exposed through the eagerly created INSTANCE.
 */
package app.menu2;

import app.ui.UiUtils;

public final class AddressesHelper extends UiUtils {
    public static final AddressesHelper INSTANCE = new AddressesHelper();
}
