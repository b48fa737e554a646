package network

import android.content.Context
import com.dorravex.android.R
import com.dorravex.model.shared.defaultJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the Retrofit client that StoreApi and the other backend interfaces are created from.
 * The base URL is the setting store_api_base_url, so the app reaches whichever backend the
 * setting names; the client carries the store headers and lock-status interceptors.
 */
object StoreClient {

    fun baseUrl(context: Context): String = context.getString(R.string.store_api_base_url)

    fun create(context: Context, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(context))
        .client(okHttpClient)
        .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(CallAdapterFactory(0))
        .addCallAdapterFactory(CallAdapterFactory(2))
        .build()
}
