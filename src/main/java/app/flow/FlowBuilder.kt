package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A cold flow made from a suspend block, as kotlinx's flow { } builder makes one: each collector
 * runs the block afresh, and what the block emits reaches that collector.
 */
class FlowBuilder(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
