package com.dordavel.channel.plugin.android.network

import com.dordavel.channel.plugin.android.store.binder.Binder
import java.io.IOException

/**
 * Stand-in for Channel.io's plugin class ApiCaller (relocated), which no registry serves. A
 * request to Channel.io's service with its callbacks. That service can't be had, so [call] ends
 * every request at once with an IOException: the error callback gets it, then the complete
 * callback runs; success never comes.
 */
open class ApiCaller<T>(private val name: String) {
    /** Told the result of a request. */
    interface SuccessFunction<T> {
        fun call(result: T)
    }

    /** Told that a request has ended. */
    interface CompleteFunction {
        fun call()
    }

    private var errorCallback: ((Throwable) -> Unit)? = null
    private var completeCallback: (() -> Unit)? = null

    fun onError(callback: (Throwable) -> Unit): ApiCaller<T> {
        errorCallback = callback
        return this
    }

    fun onComplete(callback: () -> Unit): ApiCaller<T> {
        completeCallback = callback
        return this
    }

    fun call(onSuccess: (T) -> Unit = {}): Binder {
        val binder = Binder()
        errorCallback?.invoke(IOException("Channel.io is not available: $name"))
        completeCallback?.invoke()
        return binder
    }

    fun callWithoutResult(onSuccess: () -> Unit): Binder = call()
}
