/*
 * An empty UiUtils subclass whose static INSTANCE serves as the shared object for callers.
 */
package app.menu2;

import app.ui.UiUtils;

public final class BookmarksHelper extends UiUtils {
    public static final BookmarksHelper INSTANCE = new BookmarksHelper();
}
