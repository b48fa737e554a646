package managers;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands in for Hilt's component managers (dagger.hilt.android.internal.managers) under the name
 * the generated fragment and view bases use: it hands on to FragmentComponentManager or
 * ViewComponentManager by what it manages.
 */
public class ComponentManager implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<?> manager;

    protected ComponentManager(GeneratedComponentManager<?> manager) {
        this.manager = manager;
    }

    public ComponentManager(Fragment fragment) {
        this(new FragmentComponentManager(fragment));
    }

    public ComponentManager(View view) {
        this(new ViewComponentManager(view, false));
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    /** The activity under a chain of context wrappers (Hilt's findActivity). */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    /** The activity under a chain of context wrappers, as findActivity. */
    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
