package brands

import Bl.f_2
import Bl.t_2
import com.dorravex.model.api.brands.CategoryMenu
import app.network.result.ApiResult

interface BrandsService {
    /**
     * Fetches the category menu for one brand, looked up by its handle.
     */
    @f_2("shopify/menu")
    suspend fun getCategoryMenu(
        @t_2("handle") handle: String
    ): ApiResult<CategoryMenu>
}
