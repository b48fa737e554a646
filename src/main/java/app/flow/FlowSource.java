package app.flow;

import coroutines.Continuation2;

/**
 * collect returns COROUTINE_SUSPENDED when it suspended, otherwise its completion result.
 */
public interface FlowSource {
    Object collect(FlowCollector flowCollector, Continuation2 continuation2);
}
