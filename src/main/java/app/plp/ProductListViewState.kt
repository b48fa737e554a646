package app.plp

import androidx.paging.PagingData
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.Flow

/** A product list's state: the paged [products] (null before the first load) and whether it is loading. */
data class ProductListViewState(
    val products: Flow<PagingData<ProductState>>? = null,
    val isLoading: Boolean = false,
)
