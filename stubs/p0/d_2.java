/*
 * Several helpers here pass a fixed 0 as the changed flags instead of the caller's flags, so the
 * runtime compares the arguments itself rather than trusting a mark that they are stable or
 * unchanged.
 */
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stands in for Compose runtime's top-level functions under the R8 name p0.d (Updater, effects,
 * state and composition-local helpers), each handing on to the real function, with the composer
 * that the hand-written composables pass explicitly.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {}

    /** The coroutine context's MonotonicFrameClock (CoroutineContext.monotonicFrameClock); throws where it has none. */
    public static FrameClock L(CoroutineContext context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** Updater.set: writes value to the node through block when inserting or when it changed. */
    public static void Z(Object value, Function2 block, Composer composer) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags */
    public static int e0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings("unchecked")
    public static <T> Y_2<T> S(T value, SnapshotMutationPolicy policy) {
        return new Y_2<>((MutableState<T>) SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** mutableIntStateOf(value) */
    public static c0_2 Q(int value) {
        return new c0_2(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** SideEffect */
    public static void j(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** collectAsState(StateFlow) */
    public static State y(StateFlow flow, Composer composer) {
        // The defaults mask 1 makes the runtime put its default EmptyCoroutineContext in place of
        // the null context, so this helper cannot collect in another context, unlike the public
        // collectAsState, which takes one.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** collectAsState(Flow, initial, context) */
    public static State x(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** createCompositionCoroutineScope (what rememberCoroutineScope remembers) */
    public static CoroutineScope C(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** LaunchedEffect(key, block) */
    public static void i(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void h(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key, effect) */
    public static void e(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void d(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** rememberUpdatedState */
    public static T0_2 V(Object value, Composer composer) {
        return new T0_2(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    /** rememberCompositionContext */
    public static CompositionContext K(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** CompositionLocalProvider(values, content) */
    public static void b(ProvidedValue[] values, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) x0.a_2.content(content), composer, changed);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) x0.a_2.content(content), composer, changed);
    }

    /** derivedStateOf(policy, calculation) */
    public static State H(Function0 calculation, SnapshotMutationPolicy policy) {
        // Takes the calculation first, whereas the runtime's derivedStateOf takes the policy
        // first.
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    /** derivedStateOf(calculation) */
    public static State G(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** composeRuntimeError: throws with the message. */
    public static Void A(String message) {
        // Throws a plain IllegalStateException, unlike the runtime, whose composeRuntimeError
        // throws its own ComposeRuntimeError subclass of it.
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
