package yl

import java.util.concurrent.CompletableFuture

/**
 * Stands in for Retrofit's CompletableFuture adapter's future (R8 name yl.i_2): a future of a call's
 * outcome that cancels the call when it is cancelled.
 */
class i_2(private val call: retrofit2.Call<Any?>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}
