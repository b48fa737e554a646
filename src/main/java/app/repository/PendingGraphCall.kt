package app.repository

import app.ui.filter.GraphResult

/**
 * A Storefront call of the account service that has been sent: each listener added with
 * [addOnCompleteListener] gets the call's result once it comes, at once when it has already come.
 * Results come on the storefront client's thread.
 */
class PendingGraphCall {
    private var result: GraphResult? = null
    private val listeners = ArrayList<(GraphResult) -> Any?>()

    /** Hands [result] to the listeners added so far and keeps it for later ones. */
    fun complete(result: GraphResult) {
        val waiting = synchronized(this) {
            this.result = result
            ArrayList(listeners).also { listeners.clear() }
        }
        waiting.forEach { it(result) }
    }

    /** Calls [listener] with the result when it comes. */
    fun addOnCompleteListener(listener: (GraphResult) -> Any?): PendingGraphCall {
        val done = synchronized(this) {
            result ?: run { listeners.add(listener); null }
        }
        if (done != null) listener(done)
        return this
    }
}
