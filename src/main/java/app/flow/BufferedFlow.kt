package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * A flow that hands its values on through a buffer; its suspending collect is what
 * BufferedFlowContinuation re-enters after a suspension.
 */
interface BufferedFlow<T> : Flow<T>
