/*
 * Saves a resumed result, sets the sign bit of label, and re-enters
 * LoginViewModel.fetchCustomerRecord with this object as its continuation.
 */
package app.login;

public final class HolderContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LoginViewModel holder;

    public Object result;

    public int label;

    public final LoginViewModel viewModel;

    public HolderContinuation(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that the resumed call can read it.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchCustomerRecord(this.viewModel, null, null, this);
    }
}
