package app.ui.bridge

import Z0.V_2
import Z0.W_2
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.filter.FilterOption
import com.dorravex.model.api.product.Product

/**
 * A single lambda class that dispatches on [action].
 *
 * **Kinds 0, 1, 6, 8** → for every item of [items] calls `V_2.f(scope, item, 0, 0)`
 * **Kinds 3, 7** → for every item of [items] calls `V_2.d(scope, item, 0, 0)`
 * **Kind 5** → for every item of [items] calls `V_2.h(scope, item, 0, 0)`
 * **Kinds 2, 4** → reads `items[index]` and returns null
 * **Kind 9** → product predicate: `items.contains(product.handle)`
 * **Other kinds** → hash code of the [FilterOption] at the given index
 */
class WidgetListAction(
    val action: Int,
    val items: ArrayList<Any?>
) : Function1<Any?, Any?> {

    /**
     * p1 must be a V_2 scope for the loop kinds, a Number index for kinds 2, 4 and the default,
     * and a Product for kind 9; any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (this.action) {
        0 -> {
            val scope = p1 as PlacementScope
            for (item in this.items) {
                // Every item must be a W_2. The loop runs once per item in list order, so an empty
                // list makes no calls.
                V_2.f(scope, item as W_2, 0, 0)
            }
        }
        1 -> {
            val scope = p1 as PlacementScope
            for (item in this.items) {
                V_2.f(scope, item as W_2, 0, 0)
            }
        }
        2 -> {
            // The value is read and dropped. An index outside the list still throws
            // IndexOutOfBoundsException; otherwise the result is null.
            this.items[(p1 as Number).toInt()]
            null
        }
        3 -> {
            val scope = p1 as PlacementScope
            for (item in this.items) {
                V_2.d(scope, item as W_2, 0, 0)
            }
        }
        4 -> {
            this.items[(p1 as Number).toInt()]
            null
        }
        5 -> {
            val scope = p1 as PlacementScope
            for (item in this.items) {
                V_2.h(scope, item as W_2, 0, 0)
            }
        }
        6 -> {
            val scope = p1 as PlacementScope
            for (item in this.items) {
                V_2.f(scope, item as W_2, 0, 0)
            }
        }
        7 -> {
            val scope = p1 as PlacementScope
            for (item in this.items) {
                V_2.d(scope, item as W_2, 0, 0)
            }
        }
        8 -> {
            val scope = p1 as PlacementScope
            for (item in this.items) {
                V_2.f(scope, item as W_2, 0, 0)
            }
        }
        // Compares the product's handle with each item using equals, so an empty list gives false.
        9 -> this.items.contains((p1 as Product).getHandle())
        else -> (this.items[(p1 as Number).toInt()] as FilterOption).hashCode()
    }
}
