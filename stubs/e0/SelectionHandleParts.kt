/**
 * Stands in for the pieces of Compose foundation's TextFieldSelectionHandle under their R8 names in
 * e0, as UiHelpers.selectionHandle (nothing calls it) builds them around the TextFieldSelectionManager
 * stand-in [I_2]: [j_2] the handle's OffsetProvider (internal to foundation), [J_2] the provider of
 * the manager's handle position, [K_2] the pointer-input block that feeds drags to the handle's
 * observer (foundation's detectDownAndDragGesturesWithObserver, internal there), and [H_2] the
 * handle's drag observer. The real observer moves the selection through the manager's private state,
 * which the stand-in does not hold, so [H_2] does nothing; only never-called code builds it.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE",
)

package e0

import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

typealias j_2 = OffsetProvider

/** The handle position of [manager] (start or end), as the handle reads it. */
fun J_2(manager: I_2, isStartHandle: Boolean): j_2 = OffsetProvider { Offset(manager.i(isStartHandle)) }

/** The pointer-input block of the handle: drags go to [observer]. */
@Suppress("UNUSED_PARAMETER")
fun K_2(observer: app.input.o0_2, completion: Any?): suspend PointerInputScope.() -> Unit =
    { detectDownAndDragGesturesWithObserver(observer) }

/** The drag observer of the [isStartHandle] handle of [manager]; does nothing (see above). */
class H_2(private val manager: I_2, private val isStartHandle: Boolean) : app.input.o0_2 {
    override fun onDown(point: Offset) = Unit
    override fun onUp() = Unit
    override fun onStart(startPoint: Offset) = Unit
    override fun onDrag(delta: Offset) = Unit
    override fun onStop() = Unit
    override fun onCancel() = Unit
}
