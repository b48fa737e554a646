package app.ui3

import android.view.View
import com.dorravex.model.api.product.Product

/**
 * The blog post's shoppable-products buttons: kind 0 (the basket icon) opens the basket, kind 1
 * (add to bag) puts the products the post names, as BlogProductsLoader left them in the view
 * model's basketState, in the basket.
 */
class BlogPostClickListener(val fragment: BlogPostFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.router.openBasket()
            else -> {
                @Suppress("UNCHECKED_CAST")
                val products = fragment.viewModel.basketState.value as List<Product>
                fragment.viewModel.basketRepository.addProducts(products)
            }
        }
    }
}
