/*
 * Declares the collect operation that PostPageFlow, CombinedFlow and ReadableFlow build on.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public interface FlowSource {
    Object collect(FlowCollector flowCollector, Continuation continuation2);
}
