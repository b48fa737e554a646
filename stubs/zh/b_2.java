package zh;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Stands in for Hilt's ActivityComponentManager under its R8 name zh.b_2: the activity bases hold
 * one and ask it for their component through {@link #t()}. Hands on to the served
 * ActivityComponentManager.
 */
public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    /** getSavedStateHandleHolder(): the holder of the activity's view-model creation extras. */
    public final dagger.hilt.android.internal.managers.SavedStateHandleHolder b() {
        return getSavedStateHandleHolder();
    }

    /** generatedComponent(): the activity's component, built once. */
    public final Object t() {
        return generatedComponent();
    }
}
