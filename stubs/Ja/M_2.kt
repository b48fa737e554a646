/**
 * Stands in for Maps Compose's MarkerState under its R8 name Ja.M_2: the served class itself
 * (Ja.M_2(position) is its companion's MarkerState(position)); [b] is its position setter, with
 * which the store map moves the shopper's marker.
 */
package Ja

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState

typealias M_2 = MarkerState

/** MarkerState.position = [position] */
fun MarkerState.b(position: LatLng) {
    this.position = position
}
