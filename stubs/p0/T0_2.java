package p0;

import androidx.compose.runtime.State;

/**
 * Stands in for Compose runtime's State under its R8 name p0.T0: what {@link d_2#V}
 * (rememberUpdatedState) gives; reads hand on to the real State it holds. Plain Java getters, as the callers use both value and getValue().
 */
public final class T0_2 {
    public final State<?> state;

    public T0_2(State<?> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
