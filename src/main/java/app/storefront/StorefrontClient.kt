package app.storefront

import app.network2.QueryCall
import app.ui.filter.GraphQlRequestBuilder
import app.ui.filter.GraphResult
import app.util3.RequestDispatcher
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor

/**
 * The shop's storefront GraphQL client, as ShopifyClientProvider builds it once: the endpoint,
 * the signed HTTP client, the default cache policy and the executor its calls run on; [flag] and
 * [options] are kept as the provider passes them.
 */
class StorefrontClient(
    val serverUrl: HttpUrl?,
    val httpClient: OkHttpClient,
    val flag: Boolean,
    val defaultCachePolicy: RequestDispatcher,
    val executor: ThreadPoolExecutor,
    val options: Int
) {
    /** A call of the mutation [request] on this client (GraphClient.mutateGraph); enqueue sends it. */
    fun mutate(request: GraphQlRequestBuilder): QueryCall<GraphResult> =
        QueryCall(request, serverUrl!!, httpClient, executor as ScheduledThreadPoolExecutor)
}
