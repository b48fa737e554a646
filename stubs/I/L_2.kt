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
    val b = Value(false)

    @JvmField
    var c: Long = Long.MIN_VALUE

    @JvmField
    val d = Value(true)

    /** A snapshot state the frame callback reads and writes through getValue/setValue. */
    class Value<T>(initial: T) {
        private val state = mutableStateOf(initial)

        fun getValue(): T = state.value

        fun setValue(value: T) {
            state.value = value
        }
    }

    /** The transition's animations, in the order they were added. */
    class Animations {
        @JvmField
        var a: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var c: Int = 0
    }
}
