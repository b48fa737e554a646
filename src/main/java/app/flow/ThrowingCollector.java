/*
 * A FlowCollector whose emit throws the stored Throwable every time, whether it is checked or not,
 * by way of the generic rethrow helper.
 */
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements FlowCollector {
    public final Throwable throwable;

    public ThrowingCollector(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        // rethrow never returns, so this outer throw is never reached; it only lets emit end
        // without a return value. If the stored throwable is null, a NullPointerException is
        // thrown instead.
        throw ThrowingCollector.<RuntimeException>rethrow(this.throwable);
    }

    // Throws any throwable unchecked, so emit needs no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
