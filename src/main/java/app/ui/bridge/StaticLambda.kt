/*
 * Six shared single-argument callbacks held in the companion, each of arity 1 with one of kinds 0
 * to 5; invoke returns Unit for every kind.
 */
package app.ui.bridge

import B1.F_2
import androidx.compose.ui.semantics.SemanticsConfiguration
import i1.j
import kotlin.jvm.internal.Lambda

/**
 * Shared single-argument callbacks; [kind] selects the behaviour.
 * Kinds 1, 2 and 4 ignore their argument.
 */
class StaticLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as SemanticsConfiguration).j(i1.r.r, Unit)
            Unit
        }
        // Kind 1 still casts its argument, so a non-Number throws ClassCastException.
        1 -> {
            (p1 as Number).toLong()
            Unit
        }
        2 -> Unit
        3 -> {
            (p1 as SemanticsConfiguration).j(i1.r.q, Unit)
            Unit
        }
        4 -> Unit
        else -> {
            val layout = p1 as F_2
            // A layout that is not attached to a window is left alone.
            if (layout.isAttachedToWindow) {
                layout.i()
            }
            Unit
        }
    }

    /**
     * MARK_POPUP and MARK_DIALOG differ only in the semantics key passed to j.
     */
    companion object {
        @JvmField val MARK_POPUP = StaticLambda(1, 0)
        @JvmField val IGNORE_LONG = StaticLambda(1, 1)
        @JvmField val IGNORE_COORDINATES = StaticLambda(1, 2)
        @JvmField val MARK_DIALOG = StaticLambda(1, 3)
        @JvmField val IGNORE_POSITIONED_COORDINATES = StaticLambda(1, 4)
        @JvmField val UPDATE_POPUP_POSITION = StaticLambda(1, 5)
    }
}
