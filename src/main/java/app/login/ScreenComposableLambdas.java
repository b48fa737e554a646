package app.login;

import composition.ComposableLambda;

/**
 * Holds the screen's content lambdas as shared instances, each wrapped once when the class loads.
 */
public abstract class ScreenComposableLambdas {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;

    static {
        // Keep each integer paired with its content lambda as listed. The false flag is passed
        // unchanged to ComposableLambda.
        lambda1 = new ComposableLambda(686055678, ScreenContentLambda2.contentLambda1, false);
        lambda2 = new ComposableLambda(367816999, ScreenContentLambda2.contentLambda2, false);
        lambda3 = new ComposableLambda(-1057377917, ScreenContentLambda2.contentLambda3, false);
        lambda4 = new ComposableLambda(-34622356, ScreenContentLambda2.contentLambda4, false);
        lambda5 = new ComposableLambda(-835689717, ScreenContentLambda2.contentLambda5, false);
        lambda6 = new ComposableLambda(1959745292, ScreenContentLambda2.contentLambda6, false);
        lambda7 = new ComposableLambda(-1035798731, ScreenContentLambda2.contentLambda7, false);
    }
}
