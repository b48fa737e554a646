package app.graphql

import android.content.Context
import app.prefs.VennConfig
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.parseResponse
import com.dorravex.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.IOException

/**
 * The storefront GraphQL client that the product id caches (ProductIdCache, SessionResultCache)
 * send their toplist and related-products queries through. get() gives the client of the loaded
 * config's store, made on first use: its endpoint is the config's storeUrl under the
 * storefront_scheme setting, the same endpoint as ShopifyClientProvider's.
 */
class GraphQlClient(
    private val context: Context,
    private val vennConfig: VennConfig,
    private val okHttpClient: OkHttpClient
) {
    private var client: Client? = null

    @Synchronized
    fun get(): Client = client ?: Client(
        "${context.getString(R.string.storefront_scheme)}://${vennConfig.infoConfig.storeUrl}/api/2024-01/graphql".toHttpUrl(),
        okHttpClient
    ).also { client = it }

    /** Posts queries to [serverUrl]; each query reads its response through its own adapter. */
    class Client(val serverUrl: HttpUrl, private val httpClient: OkHttpClient) {
        fun <D : Query.Data> createQuery(query: Query<D>): QueryCall<D> = QueryCall(this, query)

        internal fun <D : Query.Data> run(query: Query<D>): ApolloResponse<D> {
            val body = Buffer()
            BufferedSinkJsonWriter(body).use { query.composeJsonRequest(it) }
            val request = Request.Builder().url(serverUrl)
                .post(body.readByteArray().toRequestBody("application/json".toMediaType()))
                .header("Accept", "application/json")
                .build()
            httpClient.newCall(request).execute().use { response ->
                // A failed status carries no GraphQL payload to read.
                if (!response.isSuccessful) throw IOException("GraphQL request failed: HTTP ${response.code}")
                return query.parseResponse(BufferedSourceJsonReader(response.body!!.source()))
            }
        }
    }

    /** One query on a client; execute (or await) sends it off the main thread. */
    class QueryCall<D : Query.Data>(private val client: Client, private val query: Query<D>) {
        suspend fun execute(): ApolloResponse<D> = withContext(Dispatchers.IO) { client.run(query) }

        suspend fun await(): ApolloResponse<D> = execute()
    }
}
