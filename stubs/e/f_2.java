package e;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;

/**
 * Stands in for activity-compose's LocalOnBackPressedDispatcherOwner under its R8 name e.f: [a] its
 * current owner (the provided one, else the one found from the context), or null.
 */
public final class f_2 {
    private f_2() {}

    /** LocalOnBackPressedDispatcherOwner.current */
    public static OnBackPressedDispatcherOwner a(Composer composer) {
        return LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
    }
}
