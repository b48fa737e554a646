package callbacks

import hosts.ComposeViewCleanup

/**
 * Holds the cleanups of the ComposeViews that AppUtils.attachComposeToView put into a map's host
 * view, each with the callback (or null) to run once its view is taken out again.
 */
object HostCallbacks {
    private val cleanups = mutableListOf<Pair<ComposeViewCleanup, (() -> Unit)?>>()

    /** Keeps [cleanup] and its [onDisposed] callback. */
    @JvmStatic
    fun register(cleanup: ComposeViewCleanup, onDisposed: (() -> Unit)?) {
        synchronized(cleanups) { cleanups.add(cleanup to onDisposed) }
    }
}
