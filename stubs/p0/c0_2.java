package p0;

import androidx.compose.runtime.MutableIntState;

/**
 * Stands in for Compose runtime's MutableIntState under its R8 name p0.c0: what {@link d_2#Q}
 * (mutableIntStateOf) makes; [g] reads the int, handing on to the real state it holds.
 */
public final class c0_2 {
    public final MutableIntState state;

    public c0_2(MutableIntState state) {
        this.state = state;
    }

    /** intValue */
    public int g() {
        return state.getIntValue();
    }
}
