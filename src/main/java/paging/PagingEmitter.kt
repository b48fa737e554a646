package paging

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that paged values are handed to; its suspending emit is what
 * app.flow.PagingEmitContinuation re-enters after a suspension.
 */
interface PagingEmitter<T> : FlowCollector<T>
