/*
 * Two ways to fetch the same "json" lookup with a key: a suspending call returning the Retrofit
 * Response, or an RxJava Observable.
 */
package app.data.currency

import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProIpApi {

    @GET("json")
    suspend fun fetchProIp(@Query("key") key: String): Response<ProIpResponse>

    @GET("json")
    fun observeProIp(@Query("key") key: String): Observable<ProIpResponse>
}
