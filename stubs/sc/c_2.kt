/*
 * Stands in for MoEngage's rest-client request/response interceptors (Core_RestClient, not served)
 * under their R8 name sc.c_2, as AppHelpers.buildInterceptedRequest chains them: [kind] 1 and 2
 * sit among the request interceptors, kind 0 after the call. MoEngage's payload encryption can't
 * be had, so each hands the request on unchanged.
 */
package sc

import app.chain.Chain
import app.chain.Interceptor
import app.response.ApiResponse

/** One of MoEngage's kind-selected interceptors; [kind] is kept, the request passes through. */
class c_2(@JvmField val kind: Int) : Interceptor {
    override fun intercept(chain: Chain): ApiResponse = chain.proceed(chain.value)
}
