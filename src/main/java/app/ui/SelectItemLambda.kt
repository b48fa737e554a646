/*
 * Turns a filter option into a no-argument callback that passes it to the parent
 * DispatchingLambda; every kind does the same.
 */
package app.ui

import app.filter.FilterOption

class SelectItemLambda(
    val parent: DispatchingLambda,
    val item: FilterOption,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> parent.invoke(item)
            else -> parent.invoke(item)
        }
    }
}
