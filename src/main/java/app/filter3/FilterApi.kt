package app.filter3

import Bl.f_2
import Bl.t_2

import com.dorravex.model.api.filter.FilterGroup

/**
 * fetchFilterApi passes either categoryId or query and leaves the other null.
 */
interface FilterApi {
    @f_2("/filters")
    suspend fun fetchFilters(
        @t_2("categoryId") categoryId: String?,
        @t_2("query") query: String?
    ): List<FilterGroup>
}
