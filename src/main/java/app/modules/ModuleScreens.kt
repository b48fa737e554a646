package app.modules

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.viewinterop.AndroidView
import app.image2.ImageComposables
import app.network.ShoppableInstagramPost
import app.ui.bridge.ViewBindingLambda

/**
 * Module content drawn by the screens' own lists rather than by the module renderer: the
 * shoppable Instagram post of the feed and its product picker.
 */
object ModuleScreens {

    /**
     * A shoppable Instagram post: its image, with a pulsing tag over each product it links
     * (ViewBindingLambda kind 3), placed against the image's size once it is measured. A tag of a
     * product id calls [onProductId] with the id, one of a product handle [onProductHandle] with
     * the handle. A null post shows no image and no tags.
     */
    @Composable
    fun renderShoppablePost(
        context: Context,
        post: ShoppableInstagramPost?,
        onProductId: Function1<*, *>?,
        onProductHandle: Function1<*, *>?,
    ) {
        // The image's size in pixels, boxed as the tag layer reads it (x1.j_2, a packed IntSize).
        val frameSize = remember { p0.Y_2(mutableStateOf<Any?>(x1.j_2(0L))) }
        Box {
            ImageComposables.RemoteImage(
                modifier = Modifier.fillMaxWidth().onSizeChanged { size ->
                    frameSize.value = x1.j_2((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))
                },
                url = post?.imageUrl ?: "",
            )
            // The tags are laid out once, when the layer is made, so it is made again for each size.
            key(frameSize.value) {
                @Suppress("UNCHECKED_CAST")
                AndroidView(
                    factory = ViewBindingLambda(context, post, onProductId, onProductHandle, frameSize) as (Context) -> View,
                    modifier = Modifier.matchParentSize(),
                )
            }
        }
    }

    /** [renderShoppablePost] for the callers written against the composer. */
    @JvmName("renderShoppablePostWithComposer")
    fun renderShoppablePost(
        context: Context,
        post: ShoppableInstagramPost?,
        onProductId: Function1<*, *>?,
        onProductHandle: Function1<*, *>?,
        composer: Composer,
        changed: Int,
    ) {
        app.ui.compose.UiHelpers.invokeWith(composer) { renderShoppablePost(context, post, onProductId, onProductHandle) }
    }
}
