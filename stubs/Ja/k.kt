/*
 * Stands in for the lifecycle observer that Maps Compose's MapLifecycle builds for its MapView
 * (kind 0), under its R8 name Ja.k. The library keeps it private (MapView.lifecycleObserver), so
 * this class does that work itself: it forwards the lifecycle's events to the map view, creating it
 * again only when it was not merely stopped, and records the last event in [previousState]. The
 * destroy is left to the effect's dispose, as in the library.
 */
package Ja

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView

class k(
    private val kind: Int,
    private val previousState: p0.Y_2<Any?>,
    private val mapView: MapView,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> if (previousState.value != Lifecycle.Event.ON_STOP) mapView.onCreate(Bundle())
            Lifecycle.Event.ON_START -> mapView.onStart()
            Lifecycle.Event.ON_RESUME -> mapView.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
            Lifecycle.Event.ON_STOP -> mapView.onStop()
            Lifecycle.Event.ON_DESTROY -> Unit
            else -> throw IllegalStateException()
        }
        previousState.value = event
    }
}
