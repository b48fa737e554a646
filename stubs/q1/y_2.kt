/*
 * Stands in for Compose text's TextFieldValue (R8 name q1.y) as the hand-written callers read it:
 * [a] the annotated text, [b] the selection packed as a TextRange (start in the high 32 bits, end
 * in the low), [c] the composition range. The (text, selection, mask) constructor and [b] (copy)
 * are the synthetic defaults forms: mask bit 1 leaves the text, 2 the selection, 4 the composition
 * at its default. Hands on to androidx.compose.ui.text.input.TextFieldValue through [toValue].
 */
package q1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** The text, selection and composition of an editable text field. */
class y_2 private constructor(value: TextFieldValue) {
    @JvmField
    val a: AnnotatedString = value.annotatedString

    @JvmField
    val b: Long = pack(value.selection)

    val c: TextRange? = value.composition

    /** TextFieldValue(annotatedString, selection, composition) */
    constructor(annotatedString: AnnotatedString, selection: Long, composition: TextRange?) :
        this(TextFieldValue(annotatedString, unpack(selection), composition))

    /** TextFieldValue(text) */
    constructor(text: String) : this(AnnotatedString(text), 0L, null)

    /** TextFieldValue(text, selection, composition, mask): the composition is left unset. */
    constructor(text: String, selection: Long, mask: Int) :
        this(AnnotatedString(text), if (mask and 2 != 0) 0L else selection, null)

    /** The same value as Compose's own TextFieldValue. */
    fun toValue(): TextFieldValue = TextFieldValue(a, unpack(b), c)

    override fun equals(other: Any?): Boolean =
        other is y_2 && a == other.a && b == other.b && c == other.c

    override fun hashCode(): Int = toValue().hashCode()

    override fun toString(): String = toValue().toString()

    companion object {
        /** TextFieldValue.copy(annotatedString, selection) with the defaults mask. */
        @JvmStatic
        fun b(value: y_2, text: AnnotatedString?, selection: Long, mask: Int): y_2 =
            y_2(if (mask and 1 != 0) value.a else text!!, if (mask and 2 != 0) value.b else selection, value.c)

        /** Wraps Compose's own TextFieldValue. */
        @JvmStatic
        fun of(value: TextFieldValue): y_2 = y_2(value)

        private fun pack(range: TextRange): Long =
            (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

        private fun unpack(range: Long): TextRange = TextRange((range shr 32).toInt(), (range and 0xFFFFFFFFL).toInt())
    }
}
