/**
 * Stands in for Compose UI's Resources_androidKt under the R8 name p6.a, as the hand-written
 * composables call it with their composer: [O] is resources(), the Resources of the current
 * LocalContext (read after LocalConfiguration, so a configuration change recomposes the caller).
 * Hands on to the real composition locals. [n] is androidx.core's PathParser.createPathFromPathData,
 * which R8 merged into the same class, as it did Maps' CameraUpdateFactory ([F] newLatLng).
 */
package p6

import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.PathParser

object a_2 {
    /** resources() */
    @JvmStatic
    fun O(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return (composer.consume(LocalContext) as Context).resources
    }

    /** PathParser.createPathFromPathData(pathData): the Path of SVG path data */
    @JvmStatic
    fun n(pathData: String): Path = PathParser.createPathFromPathData(pathData)

    /** CameraUpdateFactory.newLatLng(latLng): moves the camera's target to [latLng]. */
    @JvmStatic
    fun F(latLng: LatLng): CameraUpdate = CameraUpdateFactory.newLatLng(latLng)
}
