/*
 * Fetches product id lists through GraphQL queries: most-viewed ids when the stored
 * recently-viewed list is empty, otherwise ids related to the viewed ones, with getListings also
 * filtering by category values. Each fetch helper unwraps its own response type to primary product
 * ids. Results are stored in maps before being returned, and reset clears those maps.
 */
package app.cache2

import app.graphql.GraphQlClient
import app.prefs.ResettableStore
import app.prefs.VennSharedPreferences
import app.eltator.DataWithEltatorC
import app.eltator.MostViewedIdsQuery
import app.eltator.MostViewedIdsWithTagsQuery
import app.eltator.RelatedProductIdsQuery
import app.eltator.RelatedProductIdsWithTagsQuery
import app.eltator.PrimaryProductHolder
import app.eltator.PrimaryProductId
import app.eltator.ProductEltatorData
import app.eltator.RelatedData
import app.eltator.RelatedPrimaryProduct
import app.eltator.ToplistData
import app.eltator.ToplistPrimaryProduct

class ProductIdCache(
    private val apolloClient: GraphQlClient,
    private val vennSharedPreferences: VennSharedPreferences
) : ResettableStore {

    /**
     * Keyed by buildCacheKey, so a later getListings call with the same limit and values replaces
     * the stored list.
     */
    internal val cachedListsByKey = mutableMapOf<String, List<String>>()
    private val cachedListsByDetail = mutableMapOf<String, List<String>>()
    /**
     * Keyed by limit alone, so each getItemIds call with that limit overwrites the previous entry.
     */
    internal val cachedListsById = mutableMapOf<Int, List<String>>()

    // Uses most-viewed ids when nothing was viewed yet, otherwise ids related to the viewed ones.
    suspend fun getItemIds(limit: Int): List<String> {
        val recentlyViewedIds = vennSharedPreferences.recentlyViewed

        val ids = if (recentlyViewedIds.isEmpty()) {
            fetchPageIds(limit)
        } else {
            fetchSortedIds(recentlyViewedIds, limit)
        }

        cachedListsById[limit] = ids
        return ids
    }

    /**
     * For example, limit 10 with values ["a", "b"] is stored under the key "10--a-b".
     */
    suspend fun getListings(categoryValues: List<String>, limit: Int): List<String> {
        val recentlyViewedIds = vennSharedPreferences.recentlyViewed

        val ids = if (recentlyViewedIds.isEmpty()) {
            fetchFilteredIds(categoryValues, limit)
        } else {
            fetchCombinedIds(recentlyViewedIds, categoryValues, limit)
        }

        val cacheKey = buildCacheKey(limit, categoryValues)
        cachedListsByKey[cacheKey] = ids
        return ids
    }

    private suspend fun fetchPageIds(limit: Int): List<String> {
        val query = apolloClient.get().createQuery(MostViewedIdsQuery(limit))
        // Null data, a missing nested field or a null entry gives fewer ids, not an error, and
        // distinct drops repeats, so the list may be shorter than limit.
        return ((query.await().data as DataWithEltatorC?)?.eltator?.toplist?.primary?.mapNotNull { (it as PrimaryProductHolder?)?.productId } ?: emptyList()).distinct()
    }

    private suspend fun fetchFilteredIds(values: List<String>, limit: Int): List<String> {
        val query = apolloClient.get().createQuery(
            MostViewedIdsWithTagsQuery(limit, values)
        )
        return ((query.await().data as ToplistData?)?.eltator?.toplist?.primary?.mapNotNull { (it as ToplistPrimaryProduct?)?.productId } ?: emptyList()).distinct()
    }

    private suspend fun fetchSortedIds(ids: List<String>, limit: Int): List<String> {
        val query = apolloClient.get().createQuery(RelatedProductIdsQuery(ids, limit))
        return ((query.await().data as RelatedData?)?.eltator?.related?.primary?.mapNotNull { (it as RelatedPrimaryProduct?)?.productId } ?: emptyList()).distinct()
    }

    private suspend fun fetchCombinedIds(
        ids: List<String>,
        values: List<String>,
        limit: Int
    ): List<String> {
        val query = apolloClient.get().createQuery(
            RelatedProductIdsWithTagsQuery(ids, limit, values)
        )
        // Unlike fetchSortedIds, this passes limit before the category values to the query
        // constructor.
        return ((query.await().data as ProductEltatorData?)?.eltator?.related?.primary?.mapNotNull { (it as PrimaryProductId?)?.productId } ?: emptyList()).distinct()
    }

    /**
     * Clears all three maps, including the one keyed by detail.
     */
    override fun reset() {
        cachedListsById.clear()
        cachedListsByDetail.clear()
        cachedListsByKey.clear()
    }

    companion object {
        /**
         * Values are joined in the order given, so the same values in another order produce a
         * different key.
         */
        fun buildCacheKey(limit: Int, values: List<String>): String =
            limit.toString() + "--" + values.joinToString(separator = "-")
    }
}
