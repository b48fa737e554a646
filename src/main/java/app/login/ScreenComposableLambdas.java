/*
 * Holds seven static a_2 values, built once at class load from fixed integers and
 * ScreenContentLambda2.contentLambda1 through contentLambda7.
 */
package app.login;

import x0.a_2;

public abstract class ScreenComposableLambdas {
    public static final a_2 lambda1;
    public static final a_2 lambda2;
    public static final a_2 lambda3;
    public static final a_2 lambda4;
    public static final a_2 lambda5;
    public static final a_2 lambda6;
    public static final a_2 lambda7;

    static {
        // Keep each integer paired with its content lambda as listed. The false flag is passed
        // unchanged to a_2.
        lambda1 = new a_2(686055678, ScreenContentLambda2.contentLambda1, false);
        // ScreenContentLambda2's fields are read when this class initializes, so each a_2 keeps
        // the lambda that its field held at that moment.
        lambda2 = new a_2(367816999, ScreenContentLambda2.contentLambda2, false);
        lambda3 = new a_2(-1057377917, ScreenContentLambda2.contentLambda3, false);
        lambda4 = new a_2(-34622356, ScreenContentLambda2.contentLambda4, false);
        lambda5 = new a_2(-835689717, ScreenContentLambda2.contentLambda5, false);
        lambda6 = new a_2(1959745292, ScreenContentLambda2.contentLambda6, false);
        lambda7 = new a_2(-1035798731, ScreenContentLambda2.contentLambda7, false);
    }
}
