package p0;

import androidx.compose.runtime.State;

/**
 * Stands in for Compose runtime's State under its R8 name p0.T0: what {@link d_2#V}
 * (rememberUpdatedState) gives; reads hand on to the real State it holds.
 */
public final class T0_2 implements State<Object> {
    public final State<?> state;

    public T0_2(State<?> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
