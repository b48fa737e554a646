/*
 * Saves a resumed result and re-enters CustomerRepository.loginWithPassword with null arguments
 * and this object as the continuation. Before that, label gains its sign bit, so 1 becomes
 * 0x80000001.
 */
package app.login;

public final class OwnerContinuationF
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CustomerRepository owner;

    public Object result;

    public int label;

    public final CustomerRepository repository;

    public OwnerContinuationF(CustomerRepository customerRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = customerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginWithPassword(null, null, this);
    }
}
