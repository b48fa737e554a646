package callbacks

import android.os.Handler
import android.os.Looper
import android.view.View
import hosts.ComposeViewCleanup

/**
 * Holds the cleanups of the ComposeViews that AppUtils.attachComposeToView put into a map's host
 * view, each with the callback (or null) to run once its view is taken out again. An entry is
 * held while its view is in a window: when the view leaves it (its screen's views are destroyed),
 * the entry is dropped, the cleanup takes the view out of the host and the callback runs.
 */
object HostCallbacks {
    private val cleanups = mutableListOf<Pair<ComposeViewCleanup, (() -> Unit)?>>()

    /** Keeps [cleanup] and its [onDisposed] callback until the cleanup's view leaves its window. */
    @JvmStatic
    fun register(cleanup: ComposeViewCleanup, onDisposed: (() -> Unit)?) {
        val entry = cleanup to onDisposed
        synchronized(cleanups) { cleanups.add(entry) }
        cleanup.view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                synchronized(cleanups) { cleanups.remove(entry) }
                // A view can't be taken out of its parent while the parent is detaching its
                // children, so the cleanup runs once this pass is over.
                Handler(Looper.getMainLooper()).post {
                    cleanup.dispose()
                    onDisposed?.invoke()
                }
            }
        })
    }
}
