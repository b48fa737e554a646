/*
 * Holds four x0.a_2 values created once at class load, pairing fixed keys with the icon, label,
 * tinted icon and outlined icon lambdas from HomeLambdas, each with false.
 */
package app.home;

public abstract class SpringPresets {

    public static final x0.a_2 PRESET_FIRST;
    public static final x0.a_2 PRESET_SECOND;
    public static final x0.a_2 PRESET_THIRD;
    public static final x0.a_2 PRESET_FOURTH;
    static {
        // Each lambda is created with a fixed key.
        PRESET_FIRST = new x0.a_2(-1105932792, HomeLambdas.iconLambda, false);
        PRESET_SECOND = new x0.a_2(-415788233, HomeLambdas.labelLambda, false);
        PRESET_THIRD = new x0.a_2(-2142733285, HomeLambdas.tintedIconLambda, false);
        PRESET_FOURTH = new x0.a_2(-1566751863, HomeLambdas.outlinedIconLambda, false);

    }
}
