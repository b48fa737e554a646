/*
 * Saves a resumed result, sets the sign bit of label, and re-enters
 * CustomerRepository.updateAddress with false, two nulls and this object as the continuation.
 */
package app.login;

public final class ResultContinuationI
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final CustomerRepository owner;

    public ResultContinuationI(CustomerRepository customerRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = customerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateAddress(false, null, null, this);
    }
}
