/*
 * Stands in for Sentry's ILogger under its R8 name io.sentry.G: h logs a message (with format
 * arguments), c logs a message with a throwable. Hands on to [ILogger].
 */
package io.sentry

/** Sentry's logger as the R8-named callers use it. */
class G_2(@JvmField val logger: ILogger) {
    fun h(level: SentryLevel, message: String, vararg args: Any?) {
        logger.log(level, message, *args)
    }

    fun c(level: SentryLevel, message: String, throwable: Throwable?) {
        logger.log(level, message, throwable)
    }
}
