/*
 * Holds the suspended state of fetchIdToken on AuthManager: the resume value, the state-machine
 * label and the manager it belongs to, so resuming calls back into that method with this object.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateB extends ContinuationImpl {
    public AuthManager owner;
    public Object result;
    public final AuthManager manager;
    public int label;

    public CoroutineStateB(final AuthManager manager, final Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the call as a resumption of the suspended function
        this.label |= 0x80000000;
        // fetchIdToken gets this continuation back, reads label and result, and carries on from
        // its last suspension point.
        return this.manager.fetchIdToken(this);
    }
}
