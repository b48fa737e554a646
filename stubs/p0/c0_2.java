package p0;

import androidx.compose.runtime.MutableIntState;

/**
 * Stands in for Compose runtime's MutableIntState under its R8 name p0.c0: what {@link d_2#Q}
 * (mutableIntStateOf) makes, a {@link V_2}; [g] reads the int and [i] sets it, handing on to the real
 * state it holds.
 */
public final class c0_2 implements V_2 {
    public final MutableIntState state;

    public c0_2(MutableIntState state) {
        this.state = state;
    }

    /** intValue */
    @Override
    public int g() {
        return state.getIntValue();
    }

    /** intValue = value */
    @Override
    public void i(int value) {
        state.setIntValue(value);
    }
}
