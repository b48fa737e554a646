package componentmanagers;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Stands in for Hilt's component managers under the name these bases use (see managers.ComponentManager). */
public class ComponentManager extends managers.ComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public ComponentManager(View view) {
        super(view);
    }

    /** The activity under a chain of context wrappers (Hilt's findActivity). */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
