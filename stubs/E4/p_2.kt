/**
 * Stands in for Coil's compose functions under the R8 name E4.p, called with the composer by hand:
 * [h] reads the image loader from its composition local (ImageLoaderProvidableCompositionLocal
 * .current), [b] is AsyncImage with a transform and state callback, and the field [b] the default
 * model equality (DefaultModelEqualityDelegate). Hands on to coil-compose.
 */
package E4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.DefaultModelEqualityDelegate
import coil.compose.EqualityDelegate
import coil.compose.ImageLoaderProvidableCompositionLocal

@Suppress("UNCHECKED_CAST")
object p_2 {
    @JvmField
    val b: EqualityDelegate = DefaultModelEqualityDelegate

    /** The image loader [local] holds in this composition. */
    @JvmStatic
    fun h(local: ImageLoaderProvidableCompositionLocal, composer: Composer): ImageLoader =
        (currentLoader as (Any?, Composer, Int) -> ImageLoader)(local, composer, 0)

    /**
     * AsyncImage(model, contentDescription, imageLoader, modifier, transform, onState, alignment,
     * contentScale, alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate); all given.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier,
        transform: Function1<*, *>, onState: Function1<*, *>?, alignment: Alignment, contentScale: ContentScale,
        alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, clipToBounds: Boolean,
        modelEqualityDelegate: EqualityDelegate, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        (asyncImage as (Array<Any?>, Composer, Int) -> Unit)(
            arrayOf(
                model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale,
                alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate,
            ),
            composer, 0,
        )
    }

    private val currentLoader: @Composable (ImageLoaderProvidableCompositionLocal) -> ImageLoader =
        { local -> local.current }

    private val asyncImage: @Composable (Array<Any?>) -> Unit = { args ->
        AsyncImage(
            model = args[0],
            contentDescription = args[1] as String?,
            imageLoader = args[2] as ImageLoader,
            modifier = args[3] as Modifier,
            transform = args[4] as (AsyncImagePainter.State) -> AsyncImagePainter.State,
            onState = args[5] as ((AsyncImagePainter.State) -> Unit)?,
            alignment = args[6] as Alignment,
            contentScale = args[7] as ContentScale,
            alpha = args[8] as Float,
            colorFilter = args[9] as ColorFilter?,
            filterQuality = when (args[10] as Int) {
                0 -> FilterQuality.None
                2 -> FilterQuality.Medium
                3 -> FilterQuality.High
                else -> FilterQuality.Low
            },
            clipToBounds = args[11] as Boolean,
            modelEqualityDelegate = args[12] as EqualityDelegate,
        )
    }
}
