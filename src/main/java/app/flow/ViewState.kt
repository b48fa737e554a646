package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * A screen's view states as a flow; its suspending collect is what ViewStateCollectContinuation
 * re-enters after a suspension.
 */
interface ViewState<T> : Flow<T>
