/*
 * Creates seven x0.a_2 objects at class load, each from an integer and one of the
 * ComposableEmptyLambda values. Six are shared through static fields; the sixth is only
 * constructed.
 */
package app.image2;

public abstract class TextStyles {
    public static final x0.a_2 headingStyle = new x0.a_2(
            -116226621,
            ComposableEmptyLambda.first, false);

    public static final x0.a_2 bodyStyle = new x0.a_2(
            1158710067,
            ComposableEmptyLambda.second, false);

    public static final x0.a_2 captionStyle = new x0.a_2(
            -1864165028,
            ComposableEmptyLambda.third, false);

    public static final x0.a_2 labelStyle = new x0.a_2(
            638531199,
            ComposableEmptyLambda.fourth, false);

    public static final x0.a_2 buttonStyle = new x0.a_2(
            544505839,
            ComposableEmptyLambda.fifth, false);

    // Built but not kept in a field.
    static {
        // Because static initializers run in text order, this is built after buttonStyle and
        // before footerStyle.
        new x0.a_2(
                1636681545,
                ComposableEmptyLambda.sixth, false);
    }

    public static final x0.a_2 footerStyle = new x0.a_2(
            -200400711,
            ComposableEmptyLambda.seventh, false);
}
