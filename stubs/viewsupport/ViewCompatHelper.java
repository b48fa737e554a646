package viewsupport;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * Stands in for the per-view animator map of androidx.core.view.ViewCompat, which the shrinker
 * inlined into its callers under this name. The callers only read it; views get no animators
 * here.
 */
public final class ViewCompatHelper {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = new WeakHashMap<>();

    private ViewCompatHelper() {
    }
}
