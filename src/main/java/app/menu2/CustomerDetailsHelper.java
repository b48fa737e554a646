/*
 * A UiUtils subclass that adds no members, reached through the eagerly created INSTANCE field.
 */
package app.menu2;

import app.ui.UiUtils;

public final class CustomerDetailsHelper extends UiUtils {
    public static final CustomerDetailsHelper INSTANCE = new CustomerDetailsHelper();
}
