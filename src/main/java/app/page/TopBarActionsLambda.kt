package app.page

/**
 * The trailing slot of the page's navigation bar (ProductPageScaffoldLambda kind 0). Nothing tells
 * which actions the page puts there, so the slot draws nothing; the bar's own trailing items come
 * from its theme.
 */
object TopBarActionsLambda : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
