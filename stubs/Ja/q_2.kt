/*
 * Stands in for the component callbacks that Maps Compose's MapLifecycle registers for its MapView,
 * under its R8 name Ja.q. The library keeps them private (MapView.componentCallbacks), so this class
 * does that work itself: low memory is passed on to the map view, configuration changes are not.
 */
package Ja

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.google.android.gms.maps.MapView

class q_2(private val mapView: MapView) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    override fun onLowMemory() = mapView.onLowMemory()
}
