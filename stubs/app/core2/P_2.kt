// Stands in for the Material content lambda R8 named app.core2.P that the never-built product2
// ScreenContentLambda kind 21 provides its colour around (made with the padding, the content and a
// kind); no live path reaches it and its body exists nowhere, so it draws nothing.
package app.core2

class P_2(
    @Suppress("unused") private val padding: Any?,
    @Suppress("unused") private val content: Any?,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {}
}
