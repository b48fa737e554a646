package paging

import kotlinx.coroutines.flow.Flow

/**
 * A flow of paged data; its suspending collect is what app.flow.PagingCollectContinuation
 * re-enters after a suspension.
 */
interface PagingFlow<T> : Flow<T>
