package Gd

import com.dorravex.model.theme.blog.BlogTheme

/**
 * The leading ([kind] 0) and trailing (1) slot content of the blog navigation bar that
 * app.product2.ScreenContentLambda kind 1 draws, as a composable lambda (composer, changed). No
 * caller builds that kind, so no live path reaches it; what the slots hold is not in the tree, so
 * they draw nothing.
 */
class e_2(
    @Suppress("unused") private val theme: BlogTheme?,
    @Suppress("unused") private val fragment: h_2,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
