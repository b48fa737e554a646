/*
 * Builds one StorefrontClient on first use and returns that same instance afterwards. It reads the
 * store domain and access token from InfoConfig, and vennConfig must be an InfoConfigRepository or
 * the cast throws. It wires an OkHttp client with timeouts and a header interceptor, a shared
 * dispatcher and a one-thread executor into the client.
 */
package app.config2

import android.content.Context
import app.storefront.StorefrontClient
import app.prefs.VennConfig
import app.storefront.StorefrontDefaults
import app.storefront.StorefrontHeaderInterceptor
import app.storefront.StorefrontThreadFactory
import app.storefront.StorefrontTimeouts
import app.util3.RequestDispatcher
import com.dorravex.android.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ShopifyClientProvider(private val context: Context, private val vennConfig: VennConfig) {
    private var storefrontClient: StorefrontClient? = null

    fun getStorefrontClient(): StorefrontClient {
        if (storefrontClient == null) {
            val infoConfig = (vennConfig as InfoConfigRepository).getInfoConfig()

            val shopDomain = infoConfig.storeUrl
            // The private token wins whenever it is non-null. A blank private token is not
            // replaced by the public one and fails the check below.
            val storefrontAccessToken =
                infoConfig.privateStorefrontAccessToken ?: infoConfig.storefrontAccessToken
            val applicationId = context.packageName
            val dispatcherHolder = StorefrontDefaults.dispatcherHolder
            // The URL is built before the domain check. toHttpUrlOrNull yields null rather than
            // throwing when the result is malformed.
            val endpointUrl = "${context.getString(R.string.storefront_scheme)}://$shopDomain/api/2024-01/graphql".toHttpUrlOrNull()

            // A blank domain or a null or blank token throws before any client is created, and the
            // field stays null so the next call retries.
            if (shopDomain.isBlank()) {
                throw IllegalArgumentException("shopDomain can't be empty")
            }
            if (storefrontAccessToken.isNullOrBlank()) {
                throw IllegalArgumentException("accessToken can't be empty")
            }

            val baseClient = OkHttpClient.Builder()
                .connectTimeout(StorefrontTimeouts.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(StorefrontTimeouts.READ_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(StorefrontTimeouts.READ_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .build()
            // newBuilder keeps the base client's timeouts and adds the interceptor that carries
            // the application id and token on each request.
            val httpClient = baseClient.newBuilder()
                .addInterceptor(StorefrontHeaderInterceptor(applicationId, storefrontAccessToken))
                .build()
            // The holder's value must be a RequestDispatcher or the cast throws.
            val dispatcher = dispatcherHolder.value as RequestDispatcher

            // Single-thread executor whose idle core thread times out after one second.
            val executor: ThreadPoolExecutor = ScheduledThreadPoolExecutor(1, StorefrontThreadFactory)
            executor.setKeepAliveTime(1L, TimeUnit.SECONDS)
            executor.allowCoreThreadTimeOut(true)

            this.storefrontClient = StorefrontClient(endpointUrl, httpClient, false, dispatcher, executor, 11)
        }
        // The field is set either above or on an earlier call, so it is non-null here.
        return storefrontClient!!
    }
}
