/*
 * One shared instance of a HomeState subclass that adds no members.
 */
package app.home;

public final class SingletonFallback extends HomeState {
    public static final SingletonFallback INSTANCE = new SingletonFallback();
}
