/*
 * Routes a page's flow to a handler chosen by variant. Variant 0 builds a WishlistUpdate and 1 an
 * AddCategoryCoroutine, both for a HomeViewModel and SectionType, while any other value builds a
 * ProductStateUpdate for a ProductPageViewModel and ProductState. The page name becomes each
 * handler's key, and flow and handler go to m0_2.j.
 */
package app.home

import androidx.lifecycle.ViewModel
import app.product.state.ProductPageViewModel
import app.product.state.ProductStateUpdate
import com.dorravex.model.shared.product.ProductState
import app.flow.j_2
import app.flow.m0_2

internal class PageFlowCollector(private val variant: Int, private val owner: ViewModel, private val payload: Any) {
    suspend operator fun invoke(pageName: String, flow: j_2<*>) {
        // Owner and payload types must match the variant, or the casts throw.
        when (variant) {
            0 -> m0_2.j(
                flow,
                WishlistUpdate(
                    viewModel = owner as HomeViewModel,
                    section = payload as SectionType,
                    wishlistKey = pageName
                )
            )

            1 -> m0_2.j(
                flow,
                AddCategoryCoroutine(
                    viewModel = owner as HomeViewModel,
                    section = payload as SectionType,
                    categoryName = pageName
                )::invoke
            )

            else -> m0_2.j(
                flow,
                ProductStateUpdate(
                    viewModel = owner as ProductPageViewModel,
                    pageName = pageName,
                    productState = payload as ProductState
                )::invoke
            )
        }
    }
}
