package app.login;

public final class OwnerContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CustomerRepository owner;

    public Object result;

    public int label;

    public final CustomerRepository repository;

    public OwnerContinuation(CustomerRepository customerRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = customerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit and keeps the low bits (label 2 becomes 0x80000002), then re-enters
        // loginWithToken, which saves the customer.
        return this.repository.loginWithToken(null, this);
    }
}
