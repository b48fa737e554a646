package app.login;

import composition.ComposableLambda;

/**
 * Wraps the top bar lambda once, as a shared instance, when the class loads.
 */
public abstract class DefaultComposableLambda {
    public static final ComposableLambda lambda9;

    static {
        lambda9 = new ComposableLambda(-1054085697, TopBarLambda.topBarLambda, false);
    }
}
