/*
 * Stores each new set of layout coordinates on the state and its layout state. When enabled, it
 * then refreshes the mode-dependent values, calls X_2.u, and may pass the field value with
 * computed geometry to the text delegate. A disabled handler stops after storing the coordinates.
 */
package app.input

import app.input.P_2
import app.input.X_2
import app.input.c0_2
import c1.Z0_2
import c1.a1_2
import kotlin.jvm.functions.Function1

/** Updates the selection and cursor state when the text field's layout coordinates change. */
class SelectionChangeHandler(
    val state: c0_2,
    val enabled: Boolean,
    val layoutResult: Z0_2,
    val textController: e0.I_2,
    val textFieldValue: q1.y_2,
    val offsetMapping: q1.r
) : Function1<Z0.r, Unit> {
    override fun invoke(newValue: Z0.r) {
        val layoutCoordinates = newValue
        state.h = layoutCoordinates
        val textLayoutState = state.d()

        if (textLayoutState != null) {
            // A null layout state only skips this write, and the rest still runs.
            textLayoutState.b = layoutCoordinates
        }

        if (this.enabled) {
            if (state.a() === P_2.Selection) {
                // In Selection mode, o() runs only when state.l holds true and a() on the layout
                // result is true, and k() runs otherwise; state.m and state.n then come from the
                // same call with true and false.
                if (state.l.getValue() as Boolean && (this.layoutResult as a1_2).a()) {
                    textController.o()
                } else {
                    textController.k()
                }
                state.m.setValue(U1.f_2.y(this.textController, true))
                state.n.setValue(U1.f_2.y(this.textController, false))
                state.o.setValue(k1.I_2.b(this.textFieldValue.b))
            } else if (state.a() === P_2.Cursor) {
                state.o.setValue(U1.f_2.y(this.textController, true))
            }

            X_2.u(state, this.textFieldValue, this.offsetMapping)

            val textLayoutState2 = state.d()
            if (textLayoutState2 != null) {
                val textDelegate = state.e
                if (textDelegate != null && state.b()) {
                    val textLayoutInput = textLayoutState2.b
                    // The delegate step needs h() to be true on the layout input and a non-null c;
                    // if either is missing, the handler ends here.
                    if (textLayoutInput == null || !textLayoutInput.h()) {
                        return
                    }
                    val layoutCoordinates2 = textLayoutState2.c ?: return
                    val constraints = W.L_2(textLayoutInput, 13)
                    val constraints2 = T5.m_2.M(textLayoutInput)
                    val rect = textLayoutInput.A(layoutCoordinates2, false)
                    val selectableId = textLayoutState2.a
                    // The delegate is updated only while textDelegate.a.b.get() still returns this
                    // same delegate.
                    if (textDelegate.a.b.get() == textDelegate) {
                        textDelegate.b.b(this.textFieldValue, this.offsetMapping, selectableId, constraints, constraints2, rect)
                    }
                }
            }
        }
    }
}
