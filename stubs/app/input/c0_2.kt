/*
 * Stands in for Compose foundation's LegacyTextFieldState (internal there; R8 name c0 in this
 * package) with the members the text-insert lambda reads: [d] the edit processor (o = apply,
 * a_4 = the current value), [e] the input session while one is open (a = updateState) and [t] the
 * field's onValueChange. Hands on to androidx.compose.ui.text.input.EditProcessor and
 * TextInputSession. The methods [d] and [c] give its layout result and layout coordinates, which
 * foundation keeps internal, so the stand-in holds them.
 */
package app.input

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession
import q1.y_2

/** The state behind one legacy text field; [t] receives each new value. */
class c0_2(@JvmField var t: (y_2) -> Unit) {
    @JvmField
    val d: Processor = Processor()

    @JvmField
    var e: Session? = null

    /** The field's last text layout (LegacyTextFieldState.layoutResult), held here; null before the first layout. */
    @JvmField
    var layoutResult: LayoutProxy? = null

    /** The field's layout coordinates (LegacyTextFieldState.layoutCoordinates), held here; null while not placed. */
    @JvmField
    var layoutCoordinates: androidx.compose.ui.layout.LayoutCoordinates? = null

    /** LegacyTextFieldState.layoutResult under its R8 name d. */
    fun d(): LayoutProxy? = layoutResult

    /** LegacyTextFieldState.layoutCoordinates under its R8 name c. */
    fun c(): androidx.compose.ui.layout.LayoutCoordinates? = layoutCoordinates

    /** Foundation's TextLayoutResultProxy (internal there): [a] the text layout result it wraps. */
    class LayoutProxy(@JvmField val a: androidx.compose.ui.text.TextLayoutResult)

    /** Compose's EditProcessor under the names the callers use. */
    class Processor {
        private val processor = EditProcessor()

        /** The value the processor holds now. */
        val a_4: y_2
            get() = y_2.of(processor.toTextFieldValue())

        /** EditProcessor.apply: runs the commands in order and returns the new value. */
        fun o(ops: List<EditCommand>): y_2 = y_2.of(processor.apply(ops))
    }

    /** Compose's TextInputSession under the names the callers use. */
    class Session(private val session: TextInputSession) {
        /** TextInputSession.updateState */
        fun a(oldValue: y_2?, newValue: y_2): Boolean = session.updateState(oldValue?.toValue(), newValue.toValue())
    }
}
