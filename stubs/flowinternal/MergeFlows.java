package flowinternal;

import app.flow.FlowSource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * Stands in for kotlinx.coroutines' combine machinery (CombineKt.combineInternal, internal to the
 * library) under the name the merged flow code uses, with the argument order R8 gave it: the
 * continuation, the transform, the array factory, the collector and the sources. Each source is
 * handed on as a Flow, and the library's own combineInternal does the work.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MergeFlows {
    private MergeFlows() {}

    public static Object combineInternal(Continuation continuation, Function3 transform, Function0 arrayFactory,
                                         FlowCollector collector, FlowSource[] sources) {
        Flow[] flows = new Flow[sources.length];
        for (int i = 0; i < sources.length; i++) {
            FlowSource source = sources[i];
            flows[i] = (Flow) (flowCollector, cont) -> source.collect(flowCollector, cont);
        }
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
