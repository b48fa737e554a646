/**
 * Stands in for the Attentive SDK's OkHttp interceptor (Attentive is not served), made with the
 * application; the request goes on as it is.
 */
package interceptors

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class AttentiveInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
