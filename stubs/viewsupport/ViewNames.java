package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stands in for androidx.core's ViewCompat transition-name setter (ViewCompat.Api21Impl), which
 * the shrinker moved under this name: each call hands on to the served ViewCompat.
 */
public final class ViewNames {
    private ViewNames() {
    }

    /** ViewCompat.setTransitionName(view, transitionName). */
    public static void setTransitionName(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }
}
