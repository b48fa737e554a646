package app.login;

public final class OwnerContinuationE
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CustomerRepository owner;

    public Object result;

    public int label;

    public final CustomerRepository repository;

    public OwnerContinuationE(CustomerRepository customerRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = customerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits (label 1 becomes 0x80000001), then re-enters
        // loadCustomer.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCustomer(null, this);
    }
}
