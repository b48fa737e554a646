/*
 * Holds two static x0.a_2 instances, built at class load around FlowKey.INSTANCE and
 * PagingUiState.INSTANCE.
 */
package app.product.state;


public abstract class ComposeLambdaHolder {
    public static final x0.a_2 headerLambda = new x0.a_2(-1752871812, FlowKey.INSTANCE, false);
    public static final x0.a_2 footerLambda = new x0.a_2(-1243913729, PagingUiState.INSTANCE, false);
}
