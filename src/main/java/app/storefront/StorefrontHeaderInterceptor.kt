package app.storefront

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each storefront GraphQL request: the storefront access token, and the app's package name
 * in the user agent.
 */
class StorefrontHeaderInterceptor(
    private val applicationId: String,
    private val accessToken: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", "Mobile Buy SDK Android/$applicationId")
            .header("X-SDK-Variant", "android")
            .header("X-Shopify-Storefront-Access-Token", accessToken)
            .build()
        return chain.proceed(request)
    }
}
