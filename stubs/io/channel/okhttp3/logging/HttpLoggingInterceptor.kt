package io.channel.okhttp3.logging

/**
 * Stand-in for OkHttp's HttpLoggingInterceptor, relocated under io.channel in the Channel.io
 * plugin: its Logger, with [Logger.b], the default logger, handing on to the served one.
 */
open class HttpLoggingInterceptor {
    /** Where log lines go. */
    interface Logger : okhttp3.logging.HttpLoggingInterceptor.Logger {
        companion object {
            @JvmStatic fun b(message: String) {
                okhttp3.logging.HttpLoggingInterceptor.Logger.DEFAULT.log(message)
            }
        }
    }
}
