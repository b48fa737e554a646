package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stands in for foundation-layout's SpacerKt under the relocated name components.SpacerKt; hands on to the real Spacer. */
public final class SpacerKt {
    private SpacerKt() {}

    /** Spacer(modifier) */
    public static void Spacer(Modifier modifier, Composer composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
