/**
 * Stands in for the Material 3 bar content wrapper R8 named f0.b that the never-built product2
 * ScreenContentLambda kind 20 makes around its top and bottom contents (made with the content and a
 * kind); no live path reaches it and its body exists nowhere, so it draws nothing.
 */
package f0

class b_2(
    @Suppress("unused") private val content: Function2<*, *, *>?,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {}
}
