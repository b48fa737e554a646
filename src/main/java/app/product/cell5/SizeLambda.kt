/*
 * A Dp callback whose invoke only reads size.value whatever its kind, so ZERO and ONE behave
 * alike.
 */
package app.product.cell5

import androidx.compose.ui.unit.Dp

internal class SizeLambda(private val kind: Int) : Function1<Dp, Unit> {
    override fun invoke(size: Dp) {
        when (kind) {
            0 -> { size.value }
            else -> { size.value }
        }
    }

    companion object {
        val ZERO = SizeLambda(0)
        val ONE = SizeLambda(1)
    }
}
