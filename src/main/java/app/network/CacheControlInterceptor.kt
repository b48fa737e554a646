/*
 * Sets each response's Cache-Control to max-age=1800 (30 minutes), except when the request URL has
 * a "checkout" path segment.
 */
package app.network

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Cache responses for 30 minutes, except for checkout requests
        val cacheControl = CacheControl.Builder().maxAge(30, TimeUnit.MINUTES).build()

        // contains compares whole segments, so /checkout/pay is excluded but /checkouts is still
        // cached.
        return if (chain.request().url.pathSegments.contains("checkout")) {
            response
        } else {
            response.newBuilder().header("Cache-Control", cacheControl.toString()).build()
        }
    }
}
