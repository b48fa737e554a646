/*
 * Stands in for Sentry Compose's navigation lifecycle observer (SentryLifecycleObserver; the
 * sentry-compose artifact is not served) under its R8 name androidx.lifecycle.f: while the
 * lifecycle is resumed, [listener] follows [navController]'s destination changes.
 */
package androidx.lifecycle

import androidx.navigation.NavController

class f_2(
    private val navController: NavController?,
    private val listener: NavController.OnDestinationChangedListener,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            navController?.addOnDestinationChangedListener(listener)
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            navController?.removeOnDestinationChangedListener(listener)
        }
    }
}
