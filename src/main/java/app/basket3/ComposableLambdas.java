/*
 * Creates two shared static x0.a_2 values once, at class load, from content in
 * ConditionalModifierLambdaKt and TabIconKt.
 */
package app.basket3;

public abstract class ComposableLambdas {
    public static final x0.a_2 primaryLambda = new x0.a_2(-877447929, ConditionalModifierLambdaKt.getEmptyContent(), false);
    public static final x0.a_2 secondaryLambda = new x0.a_2(1933162926, TabIconKt.getTabIconContent(), false);
}
