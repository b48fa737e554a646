/**
 * Stands in for maps-compose's MapUpdater update blocks under the name app.maps.MapNodeUpdaters:
 * each writes the value the updater gives it into the MapPropertiesNode's property of that name.
 * MapPropertiesNode is Kotlin-internal in maps-compose: this file reads it under the INVISIBLE
 * suppress (internal uses only).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.maps

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapPropertiesNode

object MapNodeUpdaters {
    @JvmField
    val density: (Any?, Density) -> Unit = { node, value -> (node as MapPropertiesNode).density = value }

    @JvmField
    val layoutDirection: (Any?, LayoutDirection) -> Unit =
        { node, value -> (node as MapPropertiesNode).layoutDirection = value }

    @JvmField
    val contentDescription: (Any?, String?) -> Unit =
        { node, value -> (node as MapPropertiesNode).contentDescription = value }

    @JvmField
    val cameraPositionState: (Any?, CameraPositionState) -> Unit =
        { node, value -> (node as MapPropertiesNode).cameraPositionState = value }
}
