package app.flow;

/**
 * Joins SharedFlow and MutableFlowCollector; declares no members of its own.
 */
public interface SharedFlowBase extends SharedFlow, MutableFlowCollector {
}
