package app.hilt.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Stands in for Hilt's component managers under the name these bases use (see managers.ComponentManager). */
public class ComponentManager extends managers.ComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** The activity under a chain of context wrappers (Hilt's findActivity). */
    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
