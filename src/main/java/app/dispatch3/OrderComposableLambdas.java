/*
 * Builds two static x0.a_2 objects at class load, one over BarAndButtonContent.topBarContent and
 * one over buttonContent, each with its own fixed integer and false.
 */
package app.dispatch3;

public abstract class OrderComposableLambdas {
    public static final x0.a_2 topBarLambda;
    public static final x0.a_2 buttonLambda;

    static {
        BarAndButtonContent topBarContent = BarAndButtonContent.topBarContent;
        topBarLambda = new x0.a_2(1640707250, topBarContent, false);
        BarAndButtonContent buttonContent = BarAndButtonContent.buttonContent;
        buttonLambda = new x0.a_2(-306241180, buttonContent, false);
    }
}
