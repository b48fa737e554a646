/*
 * Emits the held list once to the FlowCollector it is given, then finishes. create builds a fresh
 * instance per collector, invoke builds one and runs it, and invokeSuspend is a two-step state
 * machine driven by label: step 0 emits, step 1 only rechecks the resume result.
 */
package app.loader.state;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The block of the one-list flow that ListDeliveryLambda and ListDeliveryFlowLambda hand on: each
 * collector gets list once, then the flow completes.
 */
public final class ItemListFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the emit, 1 after it suspended; any other value is rejected.
     */
    public int label;
    public Object collector;
    public final List list;

    public ItemListFlow(List list, Continuation continuation) {
        // Arity 2 matches Function2's (collector, continuation) arguments.
        super(2, continuation);
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy per collector, which is parked in collector.
        ItemListFlow itemListFlow = new ItemListFlow(this.list, continuation);
        itemListFlow.collector = obj;
        return itemListFlow;
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((ItemListFlow) create(flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FlowCollector flowCollector = (FlowCollector) this.collector;
            // Set before emitting so that a resume after suspension takes the second branch
            // instead of emitting the list twice.
            this.label = 1;
            // When emit suspends, the marker goes back to the caller and the coroutine later
            // resumes here with label 1.
            if (flowCollector.emit(this.list, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Resumed after emit suspended.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
