/*
 * Stands in for Compose animation-graphics' path property values (internal there) under the R8
 * name K.k, as app/dispatch2/DispatchLambda kind 8 interpolates a path: [a] its timestamped
 * keyframes, each a [Frame]: [Frame.a] its start time and [Frame.b] its duration in ms, [Frame.c]
 * its repeat count, [Frame.d] its repeat mode (2 reverse) and [Frame.e] its path keyframes ([t_2]).
 */
package K

class k(@JvmField val a: List<Frame>) {
    class Frame(
        @JvmField val a: Float,
        @JvmField val b: Float,
        @JvmField val c: Int,
        @JvmField val d: Int,
        @JvmField val e: Any?,
    )
}
