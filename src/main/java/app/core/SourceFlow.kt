package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * A source that, for each value HomeNavigationCollector's job mode receives, collects into
 * [collector] in a job of its own; the collector cancels and joins the earlier job first.
 */
interface SourceFlow<T> {
    suspend fun collectJob(collector: FlowCollector<T>, value: Any?)
}
