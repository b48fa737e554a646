package emitters

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that the flow builders hand each value to; its suspending emit is what their
 * continuations re-enter after a suspension.
 */
interface FlowEmitter<T> : FlowCollector<T>
