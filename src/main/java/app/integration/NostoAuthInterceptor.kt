/*
 * An OkHttp interceptor that adds a Basic Authorization header carrying the Nosto API key to each
 * request it passes on.
 */
package app.integration

import app.prefs.VennConfig
import app.config2.InfoConfigRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class NostoAuthInterceptor(val config: VennConfig) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // config must also implement InfoConfigRepository or this cast throws; the key is read
        // again on every request.
        val nostoApiKey = (config as InfoConfigRepository).getInfoConfig().nostoApiKey
        // A null or empty key only logs a warning and does not stop the request.
        if (nostoApiKey.isNullOrEmpty()) Timber.w("Attempted to use Nosto without a Nosto Api Key defined.")
        val request =
            chain.request().newBuilder()
                .addHeader("Authorization", "Basic $nostoApiKey")
                .build()
        Timber.e("Sending Nosto request")
        return chain.proceed(request)
    }
}
