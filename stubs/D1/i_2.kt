/**
 * Stands in for the click lambda R8 named D1.i that the never-built product2 ScreenContentLambda
 * kind 16 gives its sheet button (made with the sheet state, the controller, the sheet and a kind);
 * no live path reaches it and its body exists nowhere, so a click does nothing.
 */
package D1

class i_2(
    @Suppress("unused") private val sheetState: Any?,
    @Suppress("unused") private val controller: Any?,
    @Suppress("unused") private val sheet: Any?,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {}
}
