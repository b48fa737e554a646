/**
 * Stands in for coil-compose's draw-size flow of AsyncImagePainter's size resolver (private in
 * coil): the painter's draw sizes as Coil sizes, an unspecified size as Size.ORIGINAL and an
 * empty one left out. [kind] only tells which of the merged flow operators it was.
 */
package app.sizing

import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val source: Flow<androidx.compose.ui.geometry.Size>,
    private val kind: Int,
) : Flow<coil.size.Size> {
    override suspend fun collect(collector: FlowCollector<coil.size.Size>) {
        source.collect { size ->
            when {
                size == androidx.compose.ui.geometry.Size.Unspecified -> collector.emit(coil.size.Size.ORIGINAL)
                size.width >= 0.5f && size.height >= 0.5f ->
                    collector.emit(coil.size.Size(size.width.roundToInt(), size.height.roundToInt()))
            }
        }
    }
}
