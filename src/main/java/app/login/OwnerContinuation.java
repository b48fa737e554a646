package app.login;

public final class OwnerContinuation
        extends Pi.c_2 {
    public CustomerRepository owner;

    public Object result;

    public int label;

    public final CustomerRepository repository;

    public OwnerContinuation(CustomerRepository customerRepository, Pi.c_2 continuation) {
        super(continuation);
        this.repository = customerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit and keeps the low bits (label 2 becomes 0x80000002), then re-enters
        // saveCustomer.
        return this.repository.saveCustomer(null, this);
    }
}
