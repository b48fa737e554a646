/*
 * Implements FlowSource in two modes, chosen by the constructor. The first mode combines two
 * FlowSources through MergeFlows.combineInternal using a suspend transform. The second mode
 * collects a FlowBuilder through a SwitchingCollector bound to a RestockRepository and a string.
 * The three shared fields hold different types in each mode, so collect casts them according to
 * the mode tag.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import java.io.Serializable;

import animation.SwitchingCollector;

import app.checkout.PagingCollectSuspend;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import flowinternal.MergeFlows;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import restock.notification.RestockRepository;

public final class CombinedFlow implements FlowSource {
    // 0: merges the two flows, 1: collects the builder through a SwitchingCollector
    public final int this$0$1;
    /**
     * Holds a FlowSource in mode 0 and a FlowBuilder in mode 1.
     */
    public final Object first;
    /**
     * Holds a FlowSource in mode 0 and a RestockRepository in mode 1.
     */
    public final Object second;
    /**
     * Holds the transform lambda in mode 0 and the string in mode 1; Serializable is a type both
     * of these values share.
     */
    public final Serializable this$0;

    public CombinedFlow(FlowSource flowSource, FlowSource flowSource2, Function3 composableLambda) {
        this.this$0$1 = 0;
        this.first = flowSource;
        this.second = flowSource2;
        // The passed Function3 must actually be a SuspendLambda, otherwise the cast throws
        // ClassCastException at construction.
        this.this$0 = (SuspendLambda) composableLambda;
    }

    public CombinedFlow(FlowBuilder flowBuilder, RestockRepository restockRepository, String str) {
        this.this$0$1 = 1;
        this.first = flowBuilder;
        this.second = restockRepository;
        this.this$0 = str;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Object collected;
        int i = this.this$0$1;
        Serializable serializable = this.this$0;
        Object obj = this.second;
        Object obj2 = this.first;
        // Any tag other than 0 takes the default branch; only the second constructor sets a
        // different tag, and it sets 1.
        switch (i) {
            case 0:
                // The first source is placed before the second in the array. The array is handed
                // to combineInternal together with a PagingCollectSuspend that wraps the transform
                // and RefreshCallback.INSTANCE.
                FlowSource[] flowSourceArr = {(FlowSource) obj2, (FlowSource) obj};
                RefreshCallback refreshCallback = RefreshCallback.INSTANCE;
                PagingCollectSuspend pagingCollectSuspend = new PagingCollectSuspend(9, (Function3) serializable, null);
                collected = MergeFlows.combineInternal(continuation2, pagingCollectSuspend, refreshCallback, flowCollector, flowSourceArr);
                break;
            default:
                collected = ((FlowBuilder) obj2).collect(new SwitchingCollector(flowCollector, (RestockRepository) obj, (String) serializable, 11), continuation2);
                break;
        }
        // Both branches end here: a suspension passes through, and anything else becomes Unit.
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
    }
}
