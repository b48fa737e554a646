/*
 * An empty UiUtils subclass; callers share the single object that its INSTANCE field holds.
 */
package app.menu2;

import app.ui.UiUtils;

public final class DeleteAccountHelper extends UiUtils {
    public static final DeleteAccountHelper INSTANCE = new DeleteAccountHelper();
}
