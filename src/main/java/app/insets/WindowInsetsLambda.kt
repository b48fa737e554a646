/*
 * Packs three unrelated callbacks into one function type chosen by kind. Kind 0 starts inset
 * observation on a view and returns a dispose action. Kind 2 builds an S0_2 from the passed value.
 * Any other kind inserts text and returns whether it did. Each constructor fixes kind and maps its
 * arguments onto enabled, animate, target and extra, whose meaning differs by kind.
 */
package app.insets

import app.input.c0_2
import android.view.View
import H0.x as WindowInsetObserver
import app.ui.bridge.DisposeAction
import f2.P_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import k1.f_2
import k1.a
import androidx.compose.material3.SheetState as S0_2
import androidx.compose.material3.SheetValue as T0_2
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import q1.y_2
import app.storefront.ui.T_2
import x1.b_2

/**
 * Function object whose work depends on [kind]: 0 starts observing window insets on a view,
 * 1 inserts text at the cursor, 2 builds an [S0_2].
 */
class WindowInsetsLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val animate: Boolean,
    private val target: Any,
    private val extra: Any
) : (Any?) -> Any? {

    /**
     * Kind 0: consumeInset becomes enabled, animateContentSize becomes animate, the view is target
     * and the factory is extra.
     */
    constructor(view: View, observer: PagingSourceFactory, consumeInset: Boolean, animateContentSize: Boolean) : this(
        0, consumeInset, animateContentSize, view, observer
    )

    /**
     * Kind 2: binder becomes the sheet state and observer the predicate passed on to S0_2.
     */
    constructor(consumeInset: Boolean, binder: b_2, observer: (Any?) -> Any?, animateContentSize: Boolean) : this(
        2, consumeInset, animateContentSize, binder, observer
    )

    /**
     * Kind 1: useBottomPadding becomes enabled, consumeBottomInset becomes animate, callback is
     * target and inputState is extra.
     */
    constructor(useBottomPadding: Boolean, consumeBottomInset: Boolean, callback: c0_2, extraState: SemanticsPropertyReceiver, inputState: y_2) : this(
        1, useBottomPadding, consumeBottomInset, callback, inputState
    )

    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            val view = target as View
            val containerFactory = extra as PagingSourceFactory
            val observer = WindowInsetObserver(view)
            // require throws IllegalArgumentException here, and b is set only after all setup
            // below has run.
            require(!observer.b) { "start() called, but this ViewWindowInsetObserver is already observing" }
            val listener = BooleanState2(containerFactory, enabled)
            P_2.u(view, listener)
            view.addOnAttachStateChangeListener(observer.d)
            // With animation on, an InsetsCallback bound to the same factory is installed;
            // otherwise null is passed in its place.
            if (animate) {
                f2.c0_2.p(
                    view,
                    InsetsCallback(containerFactory)
                )
            } else {
                f2.c0_2.p(view, null)
            }
            // A detached view gets its insets dispatched when it attaches, so the request is made
            // only while attached.
            if (view.isAttachedToWindow) {
                view.requestApplyInsets()
            }
            observer.b = true
            // This is the DisposableEffectResult, run when the key changes or the composable
            // leaves.
            DisposeAction(observer, 8)
        }

        2 -> {
            val content = param as T0_2
            val draggable = extra as (T0_2) -> Boolean
            val sheetPaddingRelation = animate
            val sheetContentHeight = enabled
            val bottomSheetState = target as b_2
            // Arguments are not in field order: enabled goes first and animate goes last.
            S0_2(
                sheetContentHeight,
                bottomSheetState,
                content,
                draggable,
                sheetPaddingRelation
            )
        }

        else -> {
            val text = param as f_2
            val label = animate
            val changeIme = enabled
            val lastParagraph = target as c0_2
            var imeMetadata =false
            // Text is inserted only when changeIme is false and label is true; otherwise nothing
            // is touched and false is returned.
            if (!changeIme && label) {
                val state = lastParagraph.e
                val showLog = lastParagraph.t
                if (state != null) {
                    // Composing text is finished before the commit, and newCursorPosition 1 puts
                    // the cursor after the inserted text.
                    val chain = listOf(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                    val prevState = lastParagraph.d.o(chain)
                    state.a(null, prevState)
                    showLog.invoke(prevState)
                } else {
                    // With no e on the target, the edit is applied directly to the stored value
                    // instead of through commands.
                    val prevState = extra as y_2
                    val oldValue = prevState.a.a
                    val selection = prevState.b
                    // The selection packs its start in the high 32 bits and its end in the low 32 bits.
                    val start = (selection shr 32).toInt()
                    val end = (selection and 0xffffffffL).toInt()
                    val result = oldValue.replaceRange(start, end, text)
                    val labelWithSpace = text.a
                    // Example: start 3 and text.a "XY" give a collapsed selection at 5.
                    val fallbackCursor = start + labelWithSpace.length
                    val newSelection = T_2.h(fallbackCursor, fallbackCursor)
                    showLog.invoke(y_2(result, newSelection, 4))
                }
                // True covers both paths, because text was inserted either way.
                imeMetadata = true
            }
            imeMetadata
        }
    }
}
