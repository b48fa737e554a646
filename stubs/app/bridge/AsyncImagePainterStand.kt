/**
 * Stands in for coil-compose's AsyncImagePainter as PagingEvent's size role reads it: coil keeps
 * the painter's draw size flow private, so this class holds it itself ([f]).
 */
package app.bridge

import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.flow.MutableStateFlow

class AsyncImagePainterStand {
    @JvmField
    val f: MutableStateFlow<Size> = MutableStateFlow(Size.Zero)
}
