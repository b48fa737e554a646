/*
 * Holds the suspended state of signInAnonymously on AuthManager: the value it resumes with, the
 * state-machine label and the owning manager, so each resumption re-enters that method with this
 * same object.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateA extends ContinuationImpl {
    public Object result;
    public final AuthManager owner;
    public int label;

    public CoroutineStateA(final AuthManager authManager, final Continuation continuation) {
        super(continuation);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the call as a resumption of the suspended function
        this.label |= 0x80000000;
        // Passing this object back lets signInAnonymously read label and result and continue from
        // where it suspended.
        return this.owner.signInAnonymously(this);
    }
}
