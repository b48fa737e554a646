package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for Compose UI's composed-modifier functions under the mangled path
 * ui.ComposedModifiers: materializing a modifier in the current composition and Modifier.composed.
 * Both hand on to C0.a_2, which calls the real ComposedModifierKt functions.
 */
@SuppressWarnings("rawtypes")
public final class ComposedModifiers {
    private ComposedModifiers() {}

    /** composer.materializeModifier(modifier) */
    public static Modifier materialize(Modifier modifier, Composer composer) {
        return C0.a_2.d(modifier, composer);
    }

    /** modifier.composed(inspectorInfo, factory) */
    public static Modifier composed(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return C0.a_2.b(modifier, inspectorInfo, factory);
    }
}
