package callbacks

import android.os.Handler
import android.os.Looper
import android.view.View
import hosts.ComposeViewCleanup

/**
 * Runs the cleanups of the ComposeViews that AppUtils.attachComposeToView put into a map's host
 * view, each with the callback (or null) to run once its view is taken out again: when the view
 * leaves its window (its screen's views are destroyed), the cleanup takes the view out of the host
 * and the callback runs.
 */
object HostCallbacks {

    /** Keeps [cleanup] and its [onDisposed] callback on the cleanup's view until it leaves its window. */
    @JvmStatic
    fun register(cleanup: ComposeViewCleanup, onDisposed: (() -> Unit)?) {
        cleanup.view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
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
