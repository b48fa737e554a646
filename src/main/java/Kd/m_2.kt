package Kd

/**
 * The trailing slot content of the blog post navigation bar that app.product2.ScreenContentLambda
 * kind 3 draws ([a], a composable lambda of composer and changed). No caller builds that kind, so no
 * live path reaches it; what the slot holds is not in the tree, so it draws nothing.
 */
object m_2 {
    @JvmField
    val a: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
}
