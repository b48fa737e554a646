package app.product.state;

import composable.ComposableLambda;

public abstract class ComposeLambdaHolder {
    /**
     * Both lambdas are created once at class load and shared by all callers.
     */
    public static final ComposableLambda headerLambda = new ComposableLambda(-1752871812, FlowKey.INSTANCE, false);
    public static final ComposableLambda footerLambda = new ComposableLambda(-1243913729, PagingUiState.INSTANCE, false);
}
