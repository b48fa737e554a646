/*
 * Adds a Bearer token to each OkHttp request and, when the server answers 403, retries once with a
 * freshly fetched token. The token is the "api_token" preference held by AuthManager, or the
 * result of fetchIdToken when that preference is blank.
 */
package app.network

import app.auth2.AuthManager
import java.net.HttpURLConnection
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val apiAuthService: AuthManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking is needed because intercept must return synchronously. A blank stored value,
        // including the empty default, triggers fetchIdToken; otherwise the stored value is read
        // again and used.
        val tokenMessage =
            runBlocking(EmptyCoroutineContext) {
                apiAuthService.sharedPreferences.getString("api_token", "")!!.let { apiToken ->
                    if (apiToken.isBlank()) {
                        apiAuthService.fetchIdToken()
                    } else {
                        apiAuthService.sharedPreferences.getString("api_token", "")!!
                    }
                }
            }
        val requestWithAuth =
            chain.request().run {
                newBuilder()
                    .headers(headers.newBuilder().add("Authorization", "Bearer $tokenMessage").build())
                    .build()
            }
        val response = chain.proceed(requestWithAuth)
        // Only 403 triggers the retry. The retry's response is returned as is, even if it is
        // another 403.
        return if (response.code == HttpURLConnection.HTTP_FORBIDDEN) {
            // On a 403 we get a new token and retry the request.
            response.close()
            // The headers are built from the untouched original request, so the first Bearer
            // header is not carried into the retry alongside the new one.
            val headersWithUpdatedAuth =
                chain.request().headers
                    .newBuilder()
                    .add(
                        "Authorization",
                        "Bearer ${runBlocking(EmptyCoroutineContext) { apiAuthService.fetchIdToken() }}"
                    )
                    .build()
            val requestWithUpdatedAuth =
                requestWithAuth.newBuilder().headers(headersWithUpdatedAuth).build()
            chain.proceed(requestWithUpdatedAuth)
        } else {
            response
        }
    }
}
