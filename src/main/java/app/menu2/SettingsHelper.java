/*
 * Adds nothing beyond UiUtils; its static INSTANCE gives callers one shared object.
 */
package app.menu2;

import app.ui.UiUtils;

public final class SettingsHelper extends UiUtils {
    public static final SettingsHelper INSTANCE = new SettingsHelper();
}
