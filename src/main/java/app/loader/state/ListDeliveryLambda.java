/*
 * Turns one ApiResult into a callback call. When it is a Success whose data is a non-null List,
 * the list becomes an ItemListFlow inside a FlowBuilder, and callback receives the key, that
 * builder and null. Other results, and a Success with null data, are dropped. Each invoke creates
 * a new instance via create and runs it to completion at once.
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

public final class ListDeliveryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The result being handled; create sets it before invokeSuspend reads it.
     */
    public Object event;
    public final Function3 callback;
    public final String key;

    public ListDeliveryLambda(Function3 callback, String key, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // key and callback carry over unchanged from this instance.
        ListDeliveryLambda listDeliveryLambda = new ListDeliveryLambda(this.callback, this.key, continuation);
        listDeliveryLambda.event = obj;
        return listDeliveryLambda;
    }

    @Override
    public final Object invoke(Object apiResult, Object continuation) {
        // Returns Unit; the casts throw ClassCastException if the argument types are wrong.
        return ((ListDeliveryLambda) create((ApiResult) apiResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = (ApiResult) this.event;
        if (apiResult instanceof Success) {
            // The data must be a List; any other data type fails this cast.
            List list = (List) ((Success) apiResult).getData();
            if (list != null) {
                ItemListFlow itemListFlow = new ItemListFlow(list, null);
                FlowBuilder flowBuilder = new FlowBuilder(itemListFlow);
                this.callback.invoke(this.key, flowBuilder, null);
            }
        } else {
            boolean isFailure = apiResult instanceof Failure;
        }
        return Unit.INSTANCE;
    }
}
