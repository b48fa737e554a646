/*
 * Joins SharedFlow with MutableFlowCollector into one type for flows that can be shared and also
 * emitted into.
 */
package app.flow;

import kotlinx.coroutines.flow.SharedFlow;

public interface SharedFlowBase extends SharedFlow, MutableFlowCollector {
}
