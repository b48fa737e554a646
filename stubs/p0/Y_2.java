package p0;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose runtime's snapshot mutable state under its R8 name p0.Y: what
 * {@link d_2#S} makes; reads and writes hand on to the real MutableState it holds. Plain Java getters, as the callers use both value and getValue(); typed by the value it holds; a MutableState itself, as the Java coroutines hold it.
 */
public final class Y_2<T> implements MutableState<T> {
    public final MutableState<T> state;

    public Y_2(MutableState<T> state) {
        this.state = state;
    }

    public T getValue() {
        return state.getValue();
    }

    public void setValue(T value) {
        state.setValue(value);
    }

    public T component1() {
        return state.component1();
    }

    public Function1<T, kotlin.Unit> component2() {
        return state.component2();
    }
}
