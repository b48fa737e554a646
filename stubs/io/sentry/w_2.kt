package io.sentry

import java.util.concurrent.ThreadFactory

/**
 * Stands in for Sentry's SentryExecutorServiceThreadFactory under the R8 name io.sentry.w, which
 * R8 merged with other thread factories ([kind] picks one; all make the same kind of thread here):
 * daemon threads named "SentryExecutorServiceThreadFactory-" and a running count.
 */
class w_2(@JvmField val kind: Int) : ThreadFactory {
    private var count = 0

    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, "SentryExecutorServiceThreadFactory-" + count++)
        thread.isDaemon = true
        return thread
    }
}
