package app.storefront

import java.util.concurrent.ThreadFactory

/** The storefront GraphQL client's dispatcher thread: one named daemon thread. */
object StorefrontThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "GraphClient Dispatcher").apply { isDaemon = true }
}
