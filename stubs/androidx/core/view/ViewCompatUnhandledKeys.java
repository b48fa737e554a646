package androidx.core.view;

import android.view.KeyEvent;
import android.view.View;

/**
 * Public face of androidx.core's ViewCompat.dispatchUnhandledKeyEventBeforeCallback, which the
 * library keeps package-private (its UnhandledKeyEventManager's pre-dispatch below SDK 28).
 * Hands on to it; holds nothing itself.
 */
public final class ViewCompatUnhandledKeys {
    private ViewCompatUnhandledKeys() {
    }

    /** ViewCompat.dispatchUnhandledKeyEventBeforeCallback(root, event) */
    public static boolean dispatchBeforeCallback(View root, KeyEvent event) {
        return ViewCompat.dispatchUnhandledKeyEventBeforeCallback(root, event);
    }
}
