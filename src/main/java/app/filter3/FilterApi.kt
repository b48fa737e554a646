/*
 * Retrofit endpoint fetching filter groups from GET /filters by optional category id or search
 * query.
 */
package app.filter3

import retrofit2.http.GET
import retrofit2.http.Query

import com.dorravex.model.api.filter.FilterGroup

interface FilterApi {
    @GET("/filters")
    suspend fun fetchFilters(
        @Query("categoryId") categoryId: String?,
        @Query("query") query: String?
    ): List<FilterGroup>
}
