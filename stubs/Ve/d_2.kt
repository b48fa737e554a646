/**
 * Stands in for the button content R8 named Ve.d that the never-built product2 ScreenContentLambda
 * kind 16 draws in its sheet button; no live path reaches it and its body exists nowhere, so [a]
 * draws nothing.
 */
package Ve

object d_2 {
    @JvmField
    val a: x0.a_2 = x0.a_2(0, { _: Any?, _: Any?, _: Any? -> }, false)
}
