/*
 * Holds the state of a suspended PagingFlow.collect call, with a FlowEmitter field. Resuming
 * stores the delivered value and calls collect on owner again with this object.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import emitters.FlowEmitter;

import paging.PagingFlow;

public final class PagingCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowEmitter emitter;
    public final PagingFlow owner;

    public PagingCollectContinuation(PagingFlow pagingFlow, Continuation continuation2) {
        super(continuation2);
        this.owner = pagingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, leaving the low bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
