package f2

import java.lang.reflect.Type
import retrofit2.CallAdapter

/**
 * Stands in for the response adapter of Retrofit's CompletableFuture adapter (R8 name f2.F_2): a
 * call returning CompletableFuture<Response<Foo>> is enqueued at once, and its future completes
 * with the whole response, whatever its status.
 */
class F_2(private val responseType: Type) : CallAdapter<Any?, Any> {
    override fun responseType(): Type = responseType

    override fun adapt(call: yl.d_2): Any {
        val future = yl.i_2(call)
        call.enqueue(yl.h_2(future, 1))
        return future
    }
}
