/*
 * An empty UiUtils subclass; callers reach it through the eagerly created INSTANCE.
 */
package app.menu2;

import app.ui.UiUtils;

public final class ManageSubscriptionHelper extends UiUtils {
    public static final ManageSubscriptionHelper INSTANCE = new ManageSubscriptionHelper();
}
