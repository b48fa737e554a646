package scope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stands in for kotlinx.coroutines' coroutineScope builder under the mangled path
 * scope.ScopeRunner, in the compiled form (block, continuation) the hand-written coroutine blocks
 * call: hands on to the real CoroutineScopeKt.coroutineScope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScopeRunner {
    private ScopeRunner() {}

    /** coroutineScope(block) */
    public static Object runInScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
