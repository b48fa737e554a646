/*
 * Holds two shared static instances, built with FragmentLambda.FIRST and FragmentLambda.SECOND.
 */
package app.ui9;

public abstract class ComposableConstants {
    public static final x0.a_2 contentFirst = new x0.a_2(-1215624531, FragmentLambda.FIRST, false);
    public static final x0.a_2 contentSecond = new x0.a_2(-710532677, FragmentLambda.SECOND, false);
}
