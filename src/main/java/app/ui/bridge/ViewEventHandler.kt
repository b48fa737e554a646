package app.ui.bridge

import B1.D_2
import B1.F_2
import Z0.U
import android.os.Looper

/**
 * Lambda class that works on a [F_2] view, chosen by kind:
 *
 * **Kind 0**: passes the parent coordinates of the given `Z0.r` to `h(...)`.
 *
 * **Kind 1**: sets the popup content size and calls `i()`.
 *
 * **Kind 2**: runs the given function directly when on the view handler's looper, else posts it to that handler.
 */
class ViewEventHandler(
    val view: F_2,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // U() must not be null here, or !! throws NullPointerException.
                view.h((p1 as Z0.r).U()!!)
            }
            1 -> {
                view.setPopupContentSize_fhxjrPA(x1.j_2((p1 as x1.j_2).a))
                view.i()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val runnable = p1 as Function0<Unit>
                // On the handler's own looper the function runs at once, before invoke returns. If
                // there is no handler, it runs inline only on a thread without a looper; otherwise
                // post is skipped and it never runs.
                if (view.handler?.looper == Looper.myLooper()) {
                    runnable.invoke()
                } else {
                    view.handler?.post(D_2(runnable, 0))
                }
            }
        }
    }
}
