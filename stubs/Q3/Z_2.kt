/**
 * Stands in for Paging's PageFetcher under its R8 name Q3.Z (internal to Paging; no live path
 * reaches it: only PagingCollectSuspend's never-built kinds 4/5 read one): [b] the initial key,
 * [c] the config, [e] the retry events (its flow in [RetryEvents.b]), [refresh] asks for a new
 * generation, and [a] makes the next paging source from [pagingSourceFactory].
 */
package Q3

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.MutableSharedFlow

class Z_2(
    @JvmField val pagingSourceFactory: () -> PagingSource<Any, Any>,
    @JvmField val b: Any?,
    @JvmField val c: PagingConfig,
) {
    @JvmField
    val e: RetryEvents = RetryEvents()

    /** refresh(): asks for a new generation. */
    fun refresh() {
        e.refresh.tryEmit(true)
    }

    /** The page fetcher's retry and refresh events. */
    class RetryEvents {
        @JvmField
        val b: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

        @JvmField
        val refresh: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1)
    }

    companion object {
        /** generateNewPagingSource(previousPagingSource): a new source; the previous one is invalidated. */
        @JvmStatic
        fun a(fetcher: Z_2, previous: PagingSource<Any, Any>?): PagingSource<Any, Any> {
            val source = fetcher.pagingSourceFactory()
            previous?.invalidate()
            return source
        }
    }
}
