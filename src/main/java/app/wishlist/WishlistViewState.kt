/*
 * Wishlist screen state: loading flag, paged items (null until set), and upsell products.
 */
package app.wishlist

import androidx.paging.PagingData
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.Flow

data class ViewState(
    val isLoading: Boolean,
    val items: Flow<PagingData<ProductState>>?,
    val upsell: List<ProductState>,
)
