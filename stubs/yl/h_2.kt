package yl

import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Stands in for the callbacks of Retrofit's CompletableFuture adapter (R8 name yl.h_2), which
 * complete [future] with a call's outcome: kind 0 with the body of a successful response (any
 * other status fails it with an HttpException), any other kind with the response itself.
 */
class h_2(private val future: CompletableFuture<Any?>, private val kind: Int) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when {
            kind != 0 -> future.complete(response)
            response.isSuccessful -> future.complete(response.body())
            else -> future.completeExceptionally(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }
}
