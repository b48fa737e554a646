/*
 * Adds no members to UiUtils; callers share the object held in the static INSTANCE field.
 */
package app.menu2;

import app.ui.UiUtils;

public final class NotificationSettingsHelper extends UiUtils {
    public static final NotificationSettingsHelper INSTANCE = new NotificationSettingsHelper();
}
