/*
 * Click callback for one category: invoking it passes the stored category to the handler, and
 * every clickType branch makes that same call.
 */
package app.category2

import app.ui.callbacks.CategoryClickHandler
import com.dorravex.model.api.Category

class CategoryClickAction(
    private val onClick: CategoryClickHandler,
    private val category: Category,
    private val clickType: Int
) : () -> Unit {
    override fun invoke() {
        when (clickType) {
            0 -> onClick(category)
            1 -> onClick(category)
            else -> onClick(category)
        }
    }
}
