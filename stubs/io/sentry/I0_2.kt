/*
 * Stands in for Sentry's Scope (R8 name io.sentry.I0) as the scope callbacks read it (R8 field
 * names). The served Scope keeps these fields private, so the stand-in holds them itself: [b] and
 * [r] the two values a callback copies out, [c] the screen, [d] the request, [e] breadcrumbs, [f]
 * tags, [g] extras, [h] event processors, [i] fingerprint, [p] attachments, [j] the options (their
 * scope observers), [k] the session, [m] the transaction lock, [a] the transaction; a() clears the
 * transaction, d(transaction) sets it, b(replayId) sets the replay id, e(callback) runs a callback
 * with the propagation context.
 */
package io.sentry

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The current scope's values, as a [J0_2] callback reads them. */
class I0_2 {
    @JvmField
    var b: Any? = null

    @JvmField
    var r: Any? = null

    /** Scope.screen */
    @JvmField
    var c: String? = null

    /** Scope.request */
    @JvmField
    var d: Any? = null

    /** Scope.breadcrumbs */
    @JvmField
    val e: MutableCollection<Breadcrumb> = CopyOnWriteArrayList()

    /** Scope.tags */
    @JvmField
    val f: MutableMap<String, String> = ConcurrentHashMap()

    /** Scope.extra */
    @JvmField
    val g: MutableMap<String, Any> = ConcurrentHashMap()

    /** Scope.eventProcessors */
    @JvmField
    val h: MutableList<EventProcessor> = CopyOnWriteArrayList()

    /** Scope.fingerprint */
    @JvmField
    val i: MutableList<String> = CopyOnWriteArrayList()

    /** Scope.attachments */
    @JvmField
    val p: MutableList<Attachment> = CopyOnWriteArrayList()

    /** Scope.options: the served options, whose scope observers hear of tag changes. */
    @JvmField
    var j: SentryOptions = SentryOptions()

    /** Scope.session */
    @JvmField
    var k: Session? = null

    /** Scope.transactionLock */
    @JvmField
    val m: Any = Any()

    /** Scope.transaction */
    @JvmField
    var a: Any? = null

    private var replayId: io.sentry.protocol.SentryId? = null

    private var propagationContext: PropagationContext = PropagationContext()

    /** Scope.clearTransaction */
    fun a() {
        a = null
    }

    /** Scope.setTransaction */
    fun d(transaction: Any?) {
        a = transaction
    }

    /** Scope.setReplayId */
    fun b(replayId: io.sentry.protocol.SentryId?) {
        this.replayId = replayId
    }

    /** Scope.withPropagationContext */
    fun e(callback: Scope.IWithPropagationContext) {
        callback.accept(propagationContext)
    }
}

/** IScopeObserver.setTags under its R8 name g. */
fun IScopeObserver.g(tags: Map<String, String>) = setTags(tags)

/** Session.getStarted under its R8 name a. */
val Session.a: java.util.Date?
    get() = started
