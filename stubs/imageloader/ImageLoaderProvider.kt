/**
 * Stands in for the R8 name of Coil's singleton accessor (coil.Coil.imageLoader) as the product
 * cells call it: get(context) hands back Coil's shared ImageLoader.
 */
package imageloader

import android.content.Context
import coil.Coil

object ImageLoaderProvider {
    fun get(context: Context): coil.ImageLoader = Coil.imageLoader(context)
}
