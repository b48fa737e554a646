package animation;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

/**
 * Stands in for Compose animation's rememberSplineBasedDecay() under the mangled name
 * animation.DecayAnimations, in the composer form the hand-written lazy grid calls (no changed
 * flags of its own). Hands on to SplineBasedFloatDecayAnimationSpec_androidKt.
 */
public final class DecayAnimations {
    private DecayAnimations() {
    }

    public static DecayAnimationSpec<Float> rememberSplineDecay(Composer composer) {
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
