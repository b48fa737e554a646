package app.managers;

import android.view.View;

/** Stands in for Hilt's component managers under the name these bases use (see managers.ComponentManager). */
public class ComponentManager extends managers.ComponentManager {
    public ComponentManager(View view) {
        super(view);
    }
}
