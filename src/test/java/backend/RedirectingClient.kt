package backend

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/** An HTTP client that sends every request the app's clients make to this running backend stand-in. */
fun StoreBackend.redirectingClient(): OkHttpClient {
    val target = baseUrl.toHttpUrl()
    return OkHttpClient.Builder().addInterceptor { chain ->
        val url = chain.request().url.newBuilder().host(target.host).port(target.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }.build()
}
