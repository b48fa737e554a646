package results;

import kotlin.ResultKt;

/**
 * Stands in for Kotlin's Result helpers under the mangled path results.ResultUtils: rethrows the
 * failure a resumed coroutine was handed. Hands on to the real ResultKt.throwOnFailure (published
 * for compiled coroutines, so called from Java).
 */
public final class ResultUtils {
    private ResultUtils() {}

    /** ResultKt.throwOnFailure */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
