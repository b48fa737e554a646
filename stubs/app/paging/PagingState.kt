/*
 * Stands in for AndroidX Paging's PageFetcherSnapshot (internal to Paging, its hint handler private)
 * as app.adapter2.MultiAdapter (the snapshot's accessHint) reads it: the snapshot holds its
 * [hintHandler] itself, whose [Hints.target] keeps the prepend and append hints.
 */
package app.paging

import app.events.HintReceiver

/**
 * A page fetcher snapshot's viewport hints. PagingCollectSuspend's never-built generation kinds
 * (no live path reaches them) also make one from ([a] the initial key, [b] the paging source,
 * the config, the retry flow, the previous generation's state and the jump callback) and read [b],
 * its job [j], its page events [k] (none: this stand-in loads nothing) and [e], its current
 * paging state (none either).
 */
class PagingState(
    @JvmField val a: Any? = null,
    @JvmField val b: androidx.paging.PagingSource<Any, Any>? = null,
    @JvmField val config: androidx.paging.PagingConfig? = null,
    @JvmField val retryFlow: Any? = null,
    @JvmField val previousPagingState: androidx.paging.PagingState<Any, Any>? = null,
    @JvmField val jumpCallback: Any? = null,
) {
    @JvmField
    val j: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job()

    @JvmField
    val k: kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.emptyFlow()

    /** currentPagingState(): null, as this stand-in holds no loaded pages. */
    fun e(): androidx.paging.PagingState<Any, Any>? = null

    @JvmField
    val hintHandler: Hints = Hints()

    /** Paging's HintHandler: [target] is its state. */
    class Hints {
        @JvmField
        val target: HintReceiver = HintReceiver()
    }
}
