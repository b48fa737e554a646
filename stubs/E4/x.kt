/**
 * Stands in for Coil's LocalImageLoader under the R8 name E4.x: [a] is the composition local the
 * image loader is read from (coil-compose's LocalImageLoader, deprecated there but served).
 */
package E4

import coil.compose.ImageLoaderProvidableCompositionLocal
import coil.compose.LocalImageLoader

object x {
    @Suppress("DEPRECATION")
    val a: ImageLoaderProvidableCompositionLocal = LocalImageLoader
}
