/**
 * Stands in for a content lambda under the R8 name B1.p (composer, changed), as
 * app.product2.ScreenContentLambda kind 0 wraps its content with its host ([kind] 2): it runs
 * [second], the content. No caller builds that kind, so no live path reaches it.
 */
package B1

import androidx.compose.runtime.Composer

class p_2(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val first: Any?,
    private val second: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (second as x0.a_2).invoke(composer as Composer, 0)
}
