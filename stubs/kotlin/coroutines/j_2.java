package kotlin.coroutines;

/**
 * Stands in for the Kotlin stdlib's EmptyCoroutineContext under the R8 name kotlin.coroutines.j
 * (the app carried the stdlib renamed): {@link #a} its instance.
 */
public final class j_2 {
    private j_2() {
    }

    /** EmptyCoroutineContext.INSTANCE */
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
