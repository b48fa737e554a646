package io.sentry.android.core.performance

import android.app.Application

/**
 * Stands in for Sentry's AppStartMetrics under its R8 name: the members the application calls to
 * time its onCreate, handed on to Sentry's own.
 */
class e_2 private constructor(private val metrics: AppStartMetrics) {
    /** The span of Application.onCreate. */
    val e: Span
        get() = Span(metrics.applicationOnCreateTimeSpan)

    /** Registers Sentry's activity callbacks that time the app start. */
    fun f(application: Application) = metrics.registerLifecycleCallbacks(application)

    /** Stands in for Sentry's TimeSpan: c is its start in uptime milliseconds, d sets it. */
    class Span(private val span: TimeSpan) {
        val c: Long
            get() = span.startUptimeMs

        fun d(uptimeMillis: Long) = span.setStartedAt(uptimeMillis)
    }

    companion object {
        @JvmStatic
        fun b(): e_2 = e_2(AppStartMetrics.getInstance())

        /** Marks the end of Application.onCreate. */
        @JvmStatic
        fun c(application: Application) = AppStartMetrics.onApplicationPostCreate(application)
    }
}
