/*
 * Resume state for TabBarViewModel.loadIconDrawable: invokeSuspend saves the result, sets the sign
 * bit of label, and re-enters loadIconDrawable with null arguments and this continuation.
 */
package app.ui9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TabBarUpdateContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final TabBarViewModel owner;

    public TabBarUpdateContinuation(TabBarViewModel tabBarViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tabBarViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadIconDrawable(null, null, this);
    }
}
