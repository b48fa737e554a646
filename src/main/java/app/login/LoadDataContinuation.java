/*
 * Continuation for CustomerRepository.createAddress. When resumed, it saves the resume value and
 * calls createAddress again with false, null and itself.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadDataContinuation extends ContinuationImpl {
    public Object result;
    public final CustomerRepository owner;
    public int label;

    public LoadDataContinuation(CustomerRepository customerRepository, Continuation continuation) {
        super(continuation);
        this.owner = customerRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits intact; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createAddress(false, null, this);
    }
}
