/*
 * Fetches most-bought product ID lists over GraphQL and records each result in one of two
 * in-memory maps, keyed by limit or by limit plus tag list. The load methods always query first
 * and then overwrite their entry, and reset empties both maps.
 */
package app.cache2

import app.prefs.ResettableStore
import app.eltator.MostBoughtIdsQuery
import app.eltator.MostBoughtIdsWithTagsQuery
import app.graphql.GraphQlClient
import app.eltator.DataWithEltatorA
import app.eltator.DataWithEltatorB
import app.eltator.PrimaryProductBox
import app.eltator.PrimaryProductRef

class SessionResultCache(
    private val apolloClient: GraphQlClient
) : ResettableStore {
    val intKeyedCache = mutableMapOf<Int, List<String>>()
    val stringKeyedCache = mutableMapOf<String, List<String>>()

    /**
     * Keyed by limit alone, so a later call with the same limit replaces the earlier list.
     */
    suspend fun loadIdsById(limit: Int): List<String> = fetchIds(limit).also { intKeyedCache[limit] = it }

    suspend fun loadIdsByKey(applicationId: List<String>, limit: Int): List<String> =
        fetchIdsForKey(applicationId, limit).also { stringKeyedCache[buildCacheKey(limit, applicationId)] = it }

    override fun reset() {
        intKeyedCache.clear()
        stringKeyedCache.clear()
    }

    suspend fun fetchIds(value: Int): List<String> {
        val result = apolloClient.get().createQuery(MostBoughtIdsQuery(value)).execute()
        val response = result.data as DataWithEltatorA?
        val collection = response?.eltator?.toplist?.primary
        // Null entries and entries without a productId are dropped; a missing response or list
        // gives an empty list.
        val ids = collection?.mapNotNull { (it as PrimaryProductRef?)?.productId } ?: emptyList()
        return ids.toList()
    }

    suspend fun fetchIdsForKey(applicationId: List<String>, limit: Int): List<String> {
        val result = apolloClient.get().createQuery(MostBoughtIdsWithTagsQuery(limit, applicationId)).execute()
        val response = result.data as DataWithEltatorB?
        val collection = response?.eltator?.toplist?.primary
        val ids = collection?.mapNotNull { (it as PrimaryProductBox?)?.productId } ?: emptyList()
        return ids.toList()
    }

    companion object {
        /**
         * Joins limit and IDs, so limit 10 with ["a","b"] gives "10--a-b", and an empty list gives
         * "10--".
         */
        fun buildCacheKey(limit: Int, applicationId: List<String>): String =
            "$limit--${applicationId.joinToString("-")}"
    }
}
