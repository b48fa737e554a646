/*
 * Makes the product cell's image pinch-zoomable. The pointer-input loop writes two remembered
 * states, scale and offset, and the graphics layer reads them, so a pinch only redraws the layer
 * and does not recompose the image. The finished modifier goes to renderProductImage, which draws
 * the images, tags and notify-me label inside it.
 */
package productimage

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import app.product.cell5.PinchZoomableContainerReset
import app.repository.CardPlacement
import app.ui.productcell2.renderProductImage
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The product cell's image (renderProductImage: the images with their tags and, when out of
 * stock, the notify-me label) that a two-finger pinch zooms and pans;
 * [pinchZoomableContainerReset] says when the zoom springs back.
 */
@Composable
fun ProductImage(
    modifier: Modifier,
    productState: ProductState,
    productCellOptions: ProductCellOptions,
    productCellTheme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    pinchZoomableContainerReset: PinchZoomableContainerReset,
) {
    // Starts at 1, meaning no zoom, and is remembered so it survives recomposition.
    var scale by remember { mutableStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // The gesture block is keyed on the reset mode, so it restarts when the mode changes; scale
    // and offset keep their values.
    val zoomable = modifier
        .pointerInput(pinchZoomableContainerReset) {
            // Each gesture starts at the first touch, even one a child already consumed, and runs
            // until every finger is up.
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                do {
                    val event = awaitPointerEvent()
                    // One finger is left to the list's scrolling and the image's taps.
                    if (event.changes.size > 1) {
                        // The pinch factor multiplies the running scale, clamped to 1..5: at 4, a
                        // 1.5 pinch gives 6, which is kept at 5.
                        scale = (scale * event.calculateZoom()).coerceIn(1f, 5f)
                        // The pan adds up without bounds, in pixels.
                        offset += event.calculatePan()
                        // Consuming the changes marks the pinch as handled for other gesture
                        // handlers.
                        event.changes.forEach { it.consume() }
                    }
                } while (event.changes.any { it.pressed })
                // In any other mode the zoom stays until the next pinch.
                if (pinchZoomableContainerReset == PinchZoomableContainerReset.ON_RELEASE) {
                    scale = 1f
                    offset = Offset.Zero
                }
            }
        }
        .graphicsLayer {
            // Reading the states inside the layer block means a change only redraws.
            scaleX = scale
            scaleY = scale
            translationX = offset.x
            translationY = offset.y
        }
    // The reported image height is ignored.
    renderProductImage(
        zoomable,
        productState,
        productState.id,
        productCellOptions,
        productCellTheme,
        screenOrigin,
        onSubscribeToRestockNotification,
        onAddToBasketClicked,
        onImageHeight = {},
    )
}
