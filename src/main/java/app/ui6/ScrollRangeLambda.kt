/*
 * Reads scrollState by mode: 0 gives e() minus a(), 1 gives f(), others b().
 */
package app.ui6

class ScrollRangeLambda(
    val owner: LazyListScrollNode,
    val mode: Int,
) : () -> Float {
    override fun invoke(): Float = when (mode) {
        0 -> (owner.scrollState.e() - owner.scrollState.a()).toFloat()
        1 -> owner.scrollState.f()
        else -> owner.scrollState.b()
    }
}
