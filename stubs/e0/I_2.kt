/**
 * Stands in for Compose Foundation's TextFieldSelectionManager (R8 name e0.I, internal to Compose
 * Foundation) as its magnifier-position block reads it: [g] the current drag position (a boxed
 * Offset, or null), [d] the text field state, [p] the dragging handle state, [j] the field value
 * and [b] the offset mapping. Its actions, as the toolbar and semantics lambdas (ControllerAction)
 * call them: [b] copy(cancelSelection), [d] paste, [l] cut, [m] selectAll, [k]
 * hideSelectionToolbar and [f] enterSelectionMode(showFloatingToolbar); [i] getHandlePosition(isStartHandle) for
 * UiHelpers.isPointInsideBounds. The nested types stand in for the pieces it reads; the public ones
 * hand on to the Compose text classes they wrap.
 */
package e0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping

abstract class I_2 {
    abstract val d: State?
    abstract val p: MutableState<Any?>
    abstract val b: Mapping

    /** currentDragPosition */
    abstract fun g(): I0.c_2?

    /** value: the field's TextFieldValue */
    abstract fun j(): Value

    /** copy(cancelSelection) */
    abstract fun b(cancelSelection: Boolean)

    /** paste() */
    abstract fun d()

    /** cut() */
    abstract fun l()

    /** selectAll() */
    abstract fun m()

    /** hideSelectionToolbar() */
    abstract fun k()

    /** enterSelectionMode(showFloatingToolbar) */
    abstract fun f(showFloatingToolbar: Boolean)

    /** getHandlePosition(isStartHandle): the handle's position, a packed Offset */
    abstract fun i(isStartHandle: Boolean): Long

    /** LegacyTextFieldState: [a] its text delegate, [d] its layout result (or null), [c] its layoutCoordinates (or null). */
    abstract class State {
        abstract val a: Delegate?
        abstract fun d(): LayoutProxy?
        abstract fun c(): androidx.compose.ui.layout.LayoutCoordinates?
    }

    /** TextDelegate: [a] its text. */
    class Delegate(@JvmField val a: Text)

    /** AnnotatedString: [a] its plain text. */
    class Text(@JvmField val a: String)

    /** TextLayoutResultProxy: [a] the layout result, [d] translateDecorationToInnerCoordinates (packed Offsets). */
    abstract class LayoutProxy {
        abstract val a: Layout
        abstract fun d(offset: Long): Long
    }

    /** TextLayoutResult: [g] getLineForOffset, [h] getLineLeft, [i] getLineRight, [b] its paragraphs. */
    class Layout(@JvmField val result: TextLayoutResult) {
        @JvmField val b: Lines = Lines(result.multiParagraph)
        fun g(offset: Int): Int = result.getLineForOffset(offset)
        fun h(line: Int): Float = result.getLineLeft(line)
        fun i(line: Int): Float = result.getLineRight(line)
    }

    /** MultiParagraph: [d] getLineTop, [b] getLineBottom. */
    class Lines(@JvmField val paragraphs: MultiParagraph) {
        fun d(line: Int): Float = paragraphs.getLineTop(line)
        fun b(line: Int): Float = paragraphs.getLineBottom(line)
    }

    /** OffsetMapping: [c] originalToTransformed. */
    class Mapping(@JvmField val mapping: OffsetMapping) {
        fun c(offset: Int): Int = mapping.originalToTransformed(offset)
    }

    /** TextFieldValue: [b] its selection, a packed TextRange (start high 32 bits, end low). */
    class Value(@JvmField val b: Long)
}
