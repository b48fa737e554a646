package I;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;

/**
 * Stands in for Compose animation-core's TransitionKt under its R8 name I.t0: {@link #d} is
 * updateTransition(targetState, label) in its composer form. Hands on to the served updateTransition.
 */
public final class t0_2 {
    private t0_2() {
    }

    /** updateTransition(targetState, label), both given (no defaults). */
    public static Transition<Object> d(Object targetState, String label, Composer composer, int changed) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, 0);
    }
}
