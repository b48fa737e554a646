/*
 * Exposes a MutableFlowCollector through a read-only type. snapshot and collect forward to the
 * delegate, while emit, offer and reset cannot be reached through this class. fuse hands this
 * wrapper to FlowUtils.fuse with the requested context, capacity and overflow.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.FusibleFlow;

import kotlin.coroutines.CoroutineContext;

public final class ShareFlowWrapper implements ReadableFlow, Flow, FusibleFlow {
    public final MutableFlowCollector delegate;

    public ShareFlowWrapper(MutableFlowCollector mutableFlowCollector) {
        this.delegate = mutableFlowCollector;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return FlowUtils.fuse(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final List snapshot() {
        return this.delegate.snapshot();
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        // Returns the delegate's result unchanged, including any suspension marker.
        return this.delegate.collect(flowCollector, continuation2);
    }
}
