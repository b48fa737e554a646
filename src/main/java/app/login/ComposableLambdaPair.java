/*
 * Builds two static a_2 values once at class load, each from a fixed integer, a
 * ScreenContentLambda2 lambda and false.
 */
package app.login;

import x0.a_2;

public abstract class ComposableLambdaPair {
    public static final a_2 firstLambda;
    public static final a_2 secondLambda;

    static {
        firstLambda = new a_2(-602124309, ScreenContentLambda2.contentLambda8, false);
        secondLambda = new a_2(-1893784439, ScreenContentLambda2.contentLambda9, false);
    }
}
