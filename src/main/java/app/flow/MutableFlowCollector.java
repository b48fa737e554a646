package app.flow;

import coroutines.Continuation2;

/**
 * Writable flow: offer takes no continuation and cannot suspend, unlike emit.
 */
public interface MutableFlowCollector extends ReadableFlow, FlowCollector {
    boolean offer(Object value);

    @Override
    Object emit(Object obj, Continuation2 continuation2);

    void reset();
}
