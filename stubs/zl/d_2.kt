package zl

import retrofit2.Response

/**
 * Stands in for Retrofit's RxJava 3 adapter's Result (R8 name zl.d_2), which is not served: the
 * outcome of a call as a value, either its [response] or the [error] that stopped it.
 */
class d_2<T> private constructor(val response: Response<T>?, val error: Throwable?) {
    val isError: Boolean get() = error != null

    companion object {
        @JvmStatic fun <T> response(response: Response<T>): d_2<T> = d_2(response, null)
        @JvmStatic fun <T> error(error: Throwable): d_2<T> = d_2(null, error)
    }
}
