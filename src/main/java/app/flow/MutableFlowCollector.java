/*
 * Combines ReadableFlow's snapshot and collect with FlowCollector's suspending emit, and adds
 * offer, which does not suspend and returns a boolean, and reset.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public interface MutableFlowCollector extends ReadableFlow, FlowCollector {
    boolean offer(Object value);

    @Override
    Object emit(Object obj, Continuation continuation2);

    void reset();
}
