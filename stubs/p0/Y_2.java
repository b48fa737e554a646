package p0;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose runtime's snapshot mutable state under its R8 name p0.Y: what
 * {@link d_2#S} makes; reads and writes hand on to the real MutableState it holds. Plain Java getters, as the callers use both value and getValue().
 */
public final class Y_2 {
    public final MutableState<Object> state;

    public Y_2(MutableState<Object> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }

    public Object component1() {
        return state.component1();
    }

    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
