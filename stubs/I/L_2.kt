/*
 * Stands in for Compose animation-core's InfiniteTransition under its R8 name I.L, as its frame
 * callback (app.ui.DispatchingLambda kind 5) reads it. The library keeps these members private, so
 * this class holds them itself: [a] the running animations ([Animations.a] the entries, [Animations.c]
 * their count), [b] whether a child needs a refresh, [c] the start time in nanoseconds
 * (Long.MIN_VALUE until the first frame) and [d] whether any animation still runs.
 */
package I

import androidx.compose.runtime.mutableStateOf

class L_2 {
    @JvmField
    val a = Animations()

    @JvmField
    val b: p0.Y_2<Boolean> = p0.Y_2(mutableStateOf(false))

    @JvmField
    var c: Long = Long.MIN_VALUE

    @JvmField
    val d: p0.Y_2<Boolean> = p0.Y_2(mutableStateOf(true))

    /** The transition's animations, in the order they were added. */
    class Animations {
        @JvmField
        var a: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var c: Int = 0
    }
}
