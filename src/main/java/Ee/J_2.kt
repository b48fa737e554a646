package Ee

/**
 * The text content that app.product2.ScreenContentLambda kind 5 puts in its selection container
 * ([kind] 18: a text layout result and the selection state), as a composable lambda (composer,
 * changed). No caller builds that kind, so no live path reaches it; what it draws is not in the
 * tree, so it draws nothing.
 */
class J_2(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val layoutResult: V0.u_2,
    @Suppress("unused") private val selectionState: N.b_2,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
