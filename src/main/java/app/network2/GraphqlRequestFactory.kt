/*
 * Builds an OkHttp call that posts a GraphQL query as the request body, with fixed headers that
 * include the cache fetch strategy taken from the dispatcher.
 */
package app.network2

import app.util3.RequestDispatcher
import json.JsonElement
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object GraphqlRequestFactory {
    @JvmField
    val graphqlMediaType: MediaType? = "application/graphql; charset=utf-8".toMediaTypeOrNull()

    @JvmStatic
    fun createCall(
        client: OkHttpClient,
        queryElement: JsonElement,
        serverUrl: HttpUrl,
        httpCachePolicy: RequestDispatcher
    ): Call {
        // The body is the query element's string form, sent with the GraphQL media type.
        val body = RequestBody.create(graphqlMediaType, queryElement.toString())
        val builder = Request.Builder().url(serverUrl).post(body).header("Accept", "application/json")
            .header("X-BUY3-SDK-CACHE-KEY", "")
        // The fetch strategy is kept as a 1-based code and sent by name
        val strategy = when (httpCachePolicy.fetchStrategy) {
            1 -> "CACHE_ONLY"
            2 -> "NETWORK_ONLY"
            3 -> "CACHE_FIRST"
            4 -> "NETWORK_FIRST"
            else -> throw NullPointerException()
        }
        // Any code outside 1 to 4 throws before a call is created, and the expire timeout header
        // is always set to Long.MAX_VALUE.
        val call = client.newCall(
            builder.header("X-BUY3-SDK-CACHE-FETCH-STRATEGY", strategy)
                .header("X-BUY3-SDK-EXPIRE-TIMEOUT", Long.MAX_VALUE.toString()).build()
        )
        return call
    }
}
