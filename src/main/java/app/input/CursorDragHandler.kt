/*
 * Receives a packed offset and works in two steps. First it either calls b() on state.c or
 * requests focus. Then, only when state.b() is true and the handler was built with isDragging, it
 * either hands the offset to the text controller or moves the cursor.
 */
package app.input

import app.input.P_2
import app.input.c0_2
import kotlin.jvm.functions.Function1

/** Handler for taps that focus the field and place the cursor at the tapped offset. */
class CursorDragHandler(
    val state: c0_2,
    val dragScroller: androidx.compose.ui.focus.FocusRequester,
    val isStartHandle: Boolean,
    val isDragging: Boolean,
    val textController: e0.I_2,
    val offsetMapping: q1.r
) : Function1<I0.c_2, Unit> {
    override fun invoke(offset: I0.c_2) {
        val packedValue = offset.a

        // When state.b() is false, dragScroller.requestFocus() runs instead of the b() call on state.c.
        if (state.b()) {
            if (!isStartHandle) {
                val state3 = state.c
                if (state3 != null) {
                    (state3 as c1.l0_2).b()
                }
            }
        } else {
            dragScroller.requestFocus()
        }

        if (state.b() && isDragging) {
            // In Selection mode the offset goes to the controller's e unchanged, and the cursor
            // update is skipped.
            if (state.a() === P_2.Selection) {
                textController.e(I0.c_2(packedValue))
                return
            }

            val textLayoutState = state.d()
            if (textLayoutState != null) {
                val offsetInText = textLayoutState.b(packedValue, true)


                val actualOffset = offsetMapping.b(offsetInText)

                // The converted offset is passed as both arguments of T_2.h, and the result
                // replaces the field value through state.t.
                val newValue = q1.y_2.b(
                    state.d.a_4 as q1.y_2,
                    null,
                    app.storefront.ui.T_2.h(actualOffset, actualOffset),
                    5
                )

                state.t.invoke(newValue)
                // The mode becomes Cursor only when state.a.a.a is non-empty; otherwise it stays
                // as it was.
                if (state.a.a.a.length > 0) {
                    state.k.setValue(P_2.Cursor)
                }
            }
        }
    }
}
