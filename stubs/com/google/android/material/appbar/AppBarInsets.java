/*
 * Stands in for AppBarLayout's window-insets listener, which R8 merged into androidx.lifecycle.U_2:
 * AppBarLayout keeps its stored insets private and its inset handler package-private, so this class,
 * in the same package, hands the insets on to the real AppBarLayout.onWindowInsetChanged.
 */
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

public final class AppBarInsets {
    private AppBarInsets() {}

    /** Stores [insets] on [bar] when it fits system windows, redrawing when they changed. */
    public static WindowInsetsCompat onWindowInsetChanged(AppBarLayout bar, WindowInsetsCompat insets) {
        return bar.onWindowInsetChanged(insets);
    }
}
