/*
 * Keeps refreshLogin's suspension state in result and label, and sets label's sign bit on every
 * resume.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation for refreshSession (CustomerRepository.refreshLogin). It stores the resume value and
 * re-enters that method.
 */
public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public final CustomerRepository owner;
    public int label;
    public CustomerRepository pendingOwner;

    public ResultContinuation2(CustomerRepository loginState, Continuation continuation) {
        super(continuation);
        this.owner = loginState;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE leaves the low bits alone. For example, label 2 becomes
        // 0x80000002, and setting it again changes nothing.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshLogin(this);
    }
}
