/*
 * Adapts a call into a LoggingCall for kind 0, or for any other kind enqueues it with a yl.h_2
 * callback and returns the yl.i_2 object built around it.
 */
package network

import java.lang.reflect.Type
import retrofit2.CallAdapter

internal class ResponseCallAdapter(
        private val kind: Int,
        private val responseType: Type
) : CallAdapter<Any?, Any> {
    override fun responseType(): Type = responseType

    override fun adapt(call: yl.d_2): Any {

        return when (kind) {
            0 -> LoggingCall(call)
            else -> {
                val okHttpCall = call
                val future = yl.i_2(okHttpCall)
                okHttpCall.enqueue(yl.h_2(future, 0))
                future
            }
        }
    }

}
