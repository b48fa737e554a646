/**
 * Stands in for Compose foundation's ScrollingLogic under its R8 name O.g1, as the scroll blocks
 * use it (LambdaDispatcher2 kind 17, NavigationEvent kind 7, product2 ScreenContentLambda kind 8):
 * [a] the scrollable state, [b] the overscroll effect, [d] the orientation, [e] reverseDirection,
 * [g] the latest scroll source, [h] the outer scroll scope, [i] the nested scroll scope, [j] the
 * scroll handed to the overscroll effect; [g] toOffset, [c]/[d] reverseIfNeeded, [f] toFloat and the
 * static [a] performScroll. Foundation keeps these members private (its scroll block reads them
 * through synthetic accessors), so this class holds them itself. Offsets are packed longs (I0.c_2).
 */
package O

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class g1_2(
    @JvmField var a: State,
    @JvmField var b: Overscroll?,
    @JvmField var d: y0,
    @JvmField var e: Boolean,
) {
    /** latestScrollSource: 1 user input, 2 side effect (NestedScrollSource's values). */
    @JvmField var g: Int = 1

    /** outerStateScope: the scope of the running scroll; a no-op scope until one runs. */
    @JvmField var h: ScrollScope = NoOpScrollScope

    /** nestedScrollScope */
    @JvmField val i: d1 = d1(this)

    /** performScrollForOverscroll: performs the scroll in [h] with the latest source. */
    @JvmField val j: (Long) -> Long = { delta -> a(this, h, delta, g) }

    /** Float.toOffset(): the value on this orientation's axis. */
    fun g(value: Float): Long = if (d == y0.Horizontal) pack(value, 0f) else pack(0f, value)

    /** Offset.toFloat(): the component on this orientation's axis. */
    fun f(offset: Long): Float =
        if (d == y0.Horizontal) I0.c_2.e(offset) else I0.c_2.f(offset)

    /** reverseIfNeeded(Float) */
    fun c(value: Float): Float = if (e) value * -1f else value

    /** reverseIfNeeded(Offset) */
    fun d(offset: Long): Long = if (e) I0.c_2.j(offset, -1f) else offset

    /** ScrollableState: [d] canScrollForward, [c] canScrollBackward, handed on to [state]. */
    class State(private val state: ScrollableState) {
        fun d(): Boolean = state.canScrollForward

        fun c(): Boolean = state.canScrollBackward
    }

    /** OverscrollEffect: [e] applyToScroll, handed on to [effect]. */
    class Overscroll(private val effect: OverscrollEffect) {
        fun e(delta: Long, source: Int, performScroll: (Long) -> Long): Long {
            val nestedSource = if (source == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect
            val result = effect.applyToScroll(toOffset(delta), nestedSource) { offset ->
                toOffset(performScroll(pack(offset.x, offset.y)))
            }
            return pack(result.x, result.y)
        }

        private fun toOffset(packed: Long): Offset = Offset(I0.c_2.e(packed), I0.c_2.f(packed))
    }

    companion object {
        private val NoOpScrollScope: ScrollScope = object : ScrollScope {
            override fun scrollBy(pixels: Float): Float = pixels
        }

        /**
         * ScrollScope.performScroll(delta, source): scrolls [scope] by [delta] on [logic]'s axis
         * and returns the consumed offset. The nested scroll dispatch before and after is not held
         * here (the blocks that call this have no dispatcher), so the scroll is the node's own.
         */
        @JvmStatic
        fun a(logic: g1_2, scope: ScrollScope, delta: Long, @Suppress("UNUSED_PARAMETER") source: Int): Long {
            val available = logic.c(logic.f(delta))
            val consumed = scope.scrollBy(available)
            return logic.d(logic.g(consumed))
        }

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
