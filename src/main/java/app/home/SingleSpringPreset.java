/*
 * Holds one x0.a_2, built at class load around HomeLambdas.emptyContentLambda.
 */
package app.home;

public abstract class SingleSpringPreset {

    public static final x0.a_2 PRESET;

    static {
        PRESET = new x0.a_2(1379812140, HomeLambdas.emptyContentLambda, false);
    }
}
