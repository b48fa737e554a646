package app.compose.lambdas

import app.actions.ActionCallback

/**
 * The click callback the basket product cell remembers around the one it was given ([kind] 9 and
 * 10 are the booking lambdas' two copies): a click hands the product on to [callback].
 */
class ClickAction(private val callback: Function<*>, private val kind: Int) : (Any?) -> Unit {
    /**
     * The loyalty points line's form ([kind] 0): a click on its annotated link hands the link on to
     * the web-view [callback] in the shape the loyalty rewards use (url, true, no title, true).
     */
    constructor(callback: ActionCallback) : this(callback, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(product: Any?) {
        if (kind == 0) {
            (callback as ActionCallback).invoke(product, true, null, true)
            return
        }
        (callback as (Any?) -> Any?).invoke(product)
    }
}
