/*
 * An empty UiUtils subclass whose INSTANCE field holds the shared, eagerly built object.
 */
package app.menu2;

import app.ui.UiUtils;

public final class PushSettingsHelper extends UiUtils {
    public static final PushSettingsHelper INSTANCE = new PushSettingsHelper();
}
