package app.storefront

import app.util3.RequestDispatcher
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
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
)
