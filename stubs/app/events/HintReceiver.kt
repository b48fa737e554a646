/*
 * Stands in for AndroidX Paging's HintHandler.State (private to Paging) as app.adapter2.MultiAdapter
 * reaches it: the latest prepend and append hints (Q3.y_2, the hint flows) and the last access hint,
 * changed together under one lock.
 */
package app.events

import Q3.r1_2
import Q3.y_2

/** The hint state of one page fetcher snapshot. */
class HintReceiver {
    @JvmField
    val prependHint = y_2()

    @JvmField
    val appendHint = y_2()

    /** The last item access the UI reported, null until there is one. */
    var lastAccessHint: r1_2? = null
        private set

    /**
     * Records [accessHint] (when there is one) as the last access, then runs [block] on the prepend
     * and append hints, all under the state's lock (HintHandler.State.modify).
     */
    fun onHint(accessHint: r1_2?, block: (Any?, Any?) -> Any?) {
        synchronized(this) {
            if (accessHint != null) lastAccessHint = accessHint
            block(prependHint, appendHint)
        }
    }
}
