/*
 * Adds no members to UiUtils; the static INSTANCE is created once, when the class loads.
 */
package app.menu2;

import app.ui.UiUtils;

public final class CustomerOrdersHelper extends UiUtils {
    public static final CustomerOrdersHelper INSTANCE = new CustomerOrdersHelper();
}
