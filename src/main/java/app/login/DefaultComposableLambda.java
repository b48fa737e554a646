/*
 * Holds one static a_2 built at class load from a fixed integer, the lambda returned by
 * VennTopBarLambda.Companion.getComposeLambda0, and false.
 */
package app.login;

import x0.a_2;

public abstract class DefaultComposableLambda {
    public static final a_2 lambda9;

    static {
        lambda9 = new a_2(-1054085697, VennTopBarLambda.Companion.getComposeLambda0(), false);
    }
}
