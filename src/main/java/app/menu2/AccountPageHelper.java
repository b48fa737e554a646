/*
 * Adds no members to UiUtils; INSTANCE gives callers one shared, eagerly created object.
 */
package app.menu2;

import app.ui.UiUtils;

public final class AccountPageHelper extends UiUtils {
    public static final AccountPageHelper INSTANCE = new AccountPageHelper();
}
