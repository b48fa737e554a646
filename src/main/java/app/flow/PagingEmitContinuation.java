/*
 * Holds the state of a suspended PagingEmitter.emit call. Resuming records the value in result and
 * calls emit on the same emitter with this continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import paging.PagingEmitter;

public final class PagingEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PagingEmitter emitter;

    public PagingEmitContinuation(PagingEmitter pagingEmitter, Continuation continuation2) {
        super(continuation2);
        this.emitter = pagingEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 keeps the low bits, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
