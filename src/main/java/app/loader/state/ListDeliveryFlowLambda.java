/*
 * Delivers a list from an API result to a three-argument callback. A Success carrying a non-null
 * List is wrapped in an ItemListFlow and a FlowBuilder, then handed over together with the stored
 * key. A null list or any non-success result produces no call. invoke builds a fresh copy through
 * create and runs it immediately, so the body never suspends.
 */
package app.loader.state;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.flow.FlowBuilder;
import app.network.result.ApiResult;
import app.network.result.Failure;
import app.network.result.Success;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Like ListDeliveryLambda (a second copy of the same handler): wraps the list in an ItemListFlow.
 */
public final class ListDeliveryFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiResult being handled; it is assigned only in create.
     */
    public Object event;
    public final Function3 callback;
    public final String key;

    public ListDeliveryFlowLambda(Function3 callback, String key, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListDeliveryFlowLambda listDeliveryFlowLambda = new ListDeliveryFlowLambda(this.callback, this.key, continuation);
        listDeliveryFlowLambda.event = obj;
        return listDeliveryFlowLambda;
    }

    @Override
    public final Object invoke(Object apiResult, Object continuation) {
        // An argument that is not an ApiResult fails here with ClassCastException.
        return ((ListDeliveryFlowLambda) create((ApiResult) apiResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = (ApiResult) this.event;
        if (apiResult instanceof Success) {
            List list = (List) ((Success) apiResult).getData();
            if (list != null) {
                ItemListFlow listFlow = new ItemListFlow(list, null);
                FlowBuilder flowBuilder = new FlowBuilder(listFlow);
                // The third callback argument is always null.
                this.callback.invoke(this.key, flowBuilder, null);
            }
        } else {
            boolean isFailure = apiResult instanceof Failure;
        }
        return Unit.INSTANCE;
    }
}
