/*
 * Wraps a FlowSource as a PagingEvent. Collecting wraps the downstream collector in a
 * ComposeCollector and collects the source through that collector.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import composecollect.ComposeCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class CollectorFlow implements PagingEvent {
    public final FlowSource source;

    public CollectorFlow(FlowSource flowSource) {
        this.source = flowSource;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Object collect = this.source.collect(new ComposeCollector(flowCollector, 6), continuation2);
        // Forwards the suspension marker unchanged; otherwise the result is Unit, whatever the
        // source returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
