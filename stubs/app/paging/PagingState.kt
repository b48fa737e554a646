/*
 * Stands in for AndroidX Paging's PageFetcherSnapshot (internal to Paging, its hint handler private)
 * as app.adapter2.MultiAdapter (the snapshot's accessHint) reads it: the snapshot holds its
 * [hintHandler] itself, whose [Hints.target] keeps the prepend and append hints.
 */
package app.paging

import app.events.HintReceiver

/** A page fetcher snapshot's viewport hints. */
class PagingState {
    @JvmField
    val hintHandler: Hints = Hints()

    /** Paging's HintHandler: [target] is its state. */
    class Hints {
        @JvmField
        val target: HintReceiver = HintReceiver()
    }
}
