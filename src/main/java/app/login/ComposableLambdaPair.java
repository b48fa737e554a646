package app.login;

import composition.ComposableLambda;

/**
 * Two more screen content lambdas, each wrapped once as a shared instance when the class loads.
 */
public abstract class ComposableLambdaPair {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        firstLambda = new ComposableLambda(-602124309, ScreenContentLambda2.contentLambda8, false);
        secondLambda = new ComposableLambda(-1893784439, ScreenContentLambda2.contentLambda9, false);
    }
}
