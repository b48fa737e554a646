package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Stands in for Compose runtime's top-level functions under the mangled path
 * runtime.RuntimeFunctions, with the composer the hand-written composables pass explicitly; each
 * hands on to the real runtime function (through p0.d_2 where it already holds the call).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RuntimeFunctions {
    private RuntimeFunctions() {}

    /** Updater(composer).set(value, setter) */
    public static void setNodeValue(Object value, Function2 setter, Composer composer) {
        p0.d_2.Z(value, setter, composer);
    }

    /** Flow.collectAsState(initial, context) */
    public static State collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return p0.d_2.x(flow, initial, context, composer, changed, defaults);
    }

    /** mutableStateOf(value, policy) */
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** CompositionLocalProvider(values, content) */
    public static void provideLocals(ProvidedValue[] values, Object content, Composer composer, int changed) {
        p0.d_2.b(values, content, composer, changed);
    }
}
