package app.blog.categories

import app.gallery.CategoryFragment
import com.dorravex.model.shared.product.ProductState

/**
 * One-argument callback whose kind picks the action. 28 opens the restock notification screen of
 * the clicked ProductState through the product tile fragment's navigator; every other kind (22:
 * the restock screen's variation selection, the brand rows' BrandItem clicks) hands the value on
 * to the captured handler.
 */
class BrandItemCallback(private val target: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            28 -> (target as CategoryFragment).tracker.openRestockNotification((value as ProductState).id)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Any?, Any?>).invoke(value)
            }
        }
    }
}
