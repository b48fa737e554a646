/*
 * Adds nothing to UiUtils; callers use the static INSTANCE, which is created when the class loads.
 */
package app.menu2;

import app.ui.UiUtils;

public final class BlogsHelper extends UiUtils {
    public static final BlogsHelper INSTANCE = new BlogsHelper();
}
