package Ee

/**
 * The leading (back) content of the blog post navigation bar that app.product2.ScreenContentLambda
 * kind 3 draws for [fragment] ([kind] 6), as a composable lambda (composer, changed); Ee.u_2 is
 * another class under the same R8 name (AnimatedContent's item block), so this one is split off by
 * its caller. No caller builds that kind, so no live path reaches it; what it draws is not in the
 * tree, so it draws nothing.
 */
class u_2_b(
    @Suppress("unused") private val fragment: Kd.f_2,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
