/*
 * Builds the lookup API once per instance from a plain OkHttp client, the shared defaultJson
 * converter and a base URL read from string resources, so the Context is only used during
 * construction.
 */
package app.data.currency

import android.content.Context
import com.dorravex.android.R
import com.dorravex.model.shared.defaultJson
import network.CallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class ProIpClient(context: Context) {
    val api: ProIpApi = Retrofit.Builder()
        .client(OkHttpClient())
        .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(CallAdapterFactory(2))
        .baseUrl(context.getString(R.string.ip_lookup_base_url))
        .build()
        .create(ProIpApi::class.java)
}
