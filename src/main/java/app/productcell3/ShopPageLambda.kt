package app.productcell3

/**
 * The item content of two lists that login3.ScreenContentLambda fills: kind 1 a shop category's
 * children (with the shop and list themes, the action handler and two states), kind 2 the store
 * locations (with the theme, router, locator, success state and action). Those rows are not in the
 * tree and no live caller builds the two branches that use this, so each item draws nothing.
 */
class ShopPageLambda(
    @Suppress("unused") private val first: Any?,
    @Suppress("unused") private val second: Any?,
    @Suppress("unused") private val third: Any?,
    @Suppress("unused") private val fourth: Any?,
    @Suppress("unused") private val fifth: Any?,
    @Suppress("unused") private val sixth: Any?,
    @Suppress("unused") private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /** An item of the list (item scope, index, composer, changed flags): draws nothing. */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = Unit
}
