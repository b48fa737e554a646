/*
 * Presents a SharedFlowBase as a read-only StateFlow. getValue, getReplayCache and collect cast
 * the delegate to MutableStateFlow before forwarding, so a delegate that does not also implement
 * MutableStateFlow makes these calls throw ClassCastException. fuse returns this object unchanged
 * for small conflating requests and passes every other request to FlowUtils.fuse.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.FusibleFlow;

import kotlin.coroutines.CoroutineContext;

public final class StateFlowWrapper implements StateFlow, Flow, FusibleFlow {
    public final SharedFlowBase delegate;

    public StateFlowWrapper(SharedFlowBase sharedFlowBase) {
        this.delegate = sharedFlowBase;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Only capacities 0, 1 and -2 get past this check. For example, 5 or -1 go straight to
        // FlowUtils.fuse.
        if ((i < 0 || i >= 2) && i != -2) {
            return FlowUtils.fuse(this, coroutineContext, i, bufferOverflow);
        }
        // For those capacities, DROP_OLDEST returns this object unchanged: capacity 1 with
        // DROP_OLDEST keeps this, while capacity 1 with SUSPEND is fused.
        return bufferOverflow == BufferOverflow.DROP_OLDEST ? this : FlowUtils.fuse(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final List getReplayCache() {
        return ((MutableStateFlow) this.delegate).getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        ((MutableStateFlow) this.delegate).collect(flowCollector, continuation2);
        // Always reports suspension, whatever the delegate's collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return ((MutableStateFlow) this.delegate).getValue();
    }
}
