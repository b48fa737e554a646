package io.sentry.android.core.performance

import android.app.Application

/**
 * Stands in for Sentry's AppStartMetrics under its R8 name, handing on to it: [b] is the metrics
 * instance, [e] its Application.onCreate span, [f] registers the activity callbacks and [c] marks
 * the end of Application.onCreate.
 */
class e_2 private constructor(private val metrics: AppStartMetrics) {
    /** The Application.onCreate span; [Span.c] is its start (0 until started). */
    @JvmField
    val e = Span(metrics.applicationOnCreateTimeSpan)

    fun f(application: Application) = metrics.registerLifecycleCallbacks(application)

    /** Sentry's TimeSpan under its R8 member names. */
    class Span(private val span: TimeSpan) {
        val c: Long
            get() = span.startUptimeMs

        fun d(uptimeMillis: Long) = span.setStartedAt(uptimeMillis)
    }

    companion object {
        @JvmStatic
        fun b(): e_2 = e_2(AppStartMetrics.getInstance())

        @JvmStatic
        fun c(application: Application) = AppStartMetrics.onApplicationPostCreate(application)
    }
}
