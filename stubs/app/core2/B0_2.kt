// Stands in for the Material draw block R8 named app.core2.B0 that the never-built product2
// ScreenContentLambda kind 23 draws behind its bordered box (made with a kind, the border colour and
// the padding); no live path reaches it and its body exists nowhere, so it draws nothing.
package app.core2

import androidx.compose.ui.graphics.drawscope.DrawScope

class B0_2(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val color: Long,
    @Suppress("unused") private val padding: Any?,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {}
}
