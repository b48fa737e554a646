/*
 * Serves several callbacks from one class, chosen by classId. Ids 0 and 1 store a measured layout
 * height as Dp in the shared state, and id 2 stores a DpSize converted to whole pixels. Any other
 * id builds a platform magnifier modifier whose source point comes from a supplied offset
 * function. That branch creates an id-2 instance over the same density and state, so the size the
 * magnifier reports lands in the state as an IntSize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.state

import android.os.Build
import androidx.compose.foundation.MagnifierElement
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl
import androidx.compose.foundation.isPlatformMagnifierSupported
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/**
 * Callbacks that write measured sizes into [state] and build the text magnifier modifier.
 */
class MagnifierLambda(
    private val density: Density,
    private val state: MutableState<Any?>,
    private val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                val coordinates = obj as LayoutCoordinates
                // toDp divides pixels by density, e.g. a 300 px height at density 2.0 becomes
                // 150.dp.
                state.value = with(density) { coordinates.size.height.toDp() }
                return Unit
            }
            1 -> {
                val coordinates = obj as LayoutCoordinates
                state.value = with(density) { coordinates.size.height.toDp() }
                return Unit
            }
            2 -> {
                val size = obj as DpSize
                // roundToPx multiplies by density and rounds, e.g. 40.5.dp at density 2.0 gives 81
                // px.
                state.value = with(density) { IntSize(size.width.roundToPx(), size.height.roundToPx()) }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val center = obj as () -> Offset
                // Wraps the plain offset function in a Density receiver because the magnifier
                // element takes that shape; the density receiver goes unused.
                val sourceCenter: Density.() -> Offset = { center() }
                @Suppress("UNCHECKED_CAST")
                val onSizeChanged = MagnifierLambda(density, state, 2) as (DpSize) -> Unit
                // Throws on devices where the platform magnifier is unavailable, before any
                // element or factory is created.
                if (!isPlatformMagnifierSupported()) {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                // API 28 gets its own factory; every later level uses the API 29 one.
                val factory: PlatformMagnifierFactory =
                    if (Build.VERSION.SDK_INT == 28) PlatformMagnifierFactoryApi28Impl else PlatformMagnifierFactoryApi29Impl
                return if (isPlatformMagnifierSupported()) {
                    MagnifierElement(
                        sourceCenter,
                        null,
                        onSizeChanged,
                        Float.NaN,
                        true,
                        DpSize.Unspecified,
                        Dp.Unspecified,
                        Dp.Unspecified,
                        true,
                        factory
                    )
                } else {
                    Modifier
                }
            }
        }
    }
}
