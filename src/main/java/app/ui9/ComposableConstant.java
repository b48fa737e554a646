/*
 * Holds one shared static instance built with FragmentLambda.THIRD.
 */
package app.ui9;

public abstract class ComposableConstant {
    public static final x0.a_2 content = new x0.a_2(253091527, FragmentLambda.THIRD, false);
}
