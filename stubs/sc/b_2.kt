/*
 * Stands in for the MoEngage rest-client interceptor (Core_RestClient, not served) that
 * AppHelpers.buildInterceptedRequest puts between the request interceptors and the trailing ones,
 * under its R8 name sc.b_2. MoEngage's own step can't be had, so it hands the request on unchanged.
 */
package sc

import app.chain.Chain
import app.chain.Interceptor
import app.response.ApiResponse

/** The request passes through unchanged. */
class b_2 : Interceptor {
    override fun intercept(chain: Chain): ApiResponse = chain.proceed(chain.value)
}
