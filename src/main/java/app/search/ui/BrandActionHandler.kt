/*
 * Turns one untyped callback value into a navigation call chosen by kind: 0 opens a brand by its
 * id, 1 opens a product from an id string, and any other kind opens the restock notification for a
 * product state.
 */
package app.search.ui

import app.navigation.Router
import app.navigation.openProduct
import app.navigation2.AppNavigator
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.functions.Function1

class BrandActionHandler(val target: Router, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Each cast throws if the value or target has another type; only kind 1 works with
                // a target that is not an AppNavigator.
                val brand = value as BrandItem
                (target as AppNavigator).goToBrand(brand.id, null, null)
            }
            1 -> {
                val id = value as String
                openProduct(target, id)
            }
            2 -> {
                val item = value as ProductState
                (target as AppNavigator).openRestockNotification(item.id)
            }
            3 -> {
                val item = value as ProductState
                (target as AppNavigator).openRestockNotification(item.id)
            }
            else -> {
                val item = value as ProductState
                (target as AppNavigator).openRestockNotification(item.id)
            }
        }
    }
}
