/*
 * Retrofit endpoint that fetches a CategoryMenu wrapped in ApiResult; a null handle leaves the
 * query parameter out.
 */
package brands

import retrofit2.http.GET
import retrofit2.http.Query
import com.dorravex.model.api.brands.CategoryMenu
import app.network.result.ApiResult

interface BrandsService {
    @GET("shopify/menu")
    suspend fun getCategoryMenu(
        @Query("handle") handle: String?
    ): ApiResult<CategoryMenu>
}
