package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stands in for Compose UI's Composer.materializeModifier under the mangled path
 * ui.ModifierResolver (also imported as ModifierMaterializer and ModifierComposer): resolves a
 * modifier's composed parts in the current composition. Hands on to C0.a_2, which calls the real
 * ComposedModifierKt.materializeModifier.
 */
public final class ModifierResolver {
    private ModifierResolver() {}

    /** composer.materializeModifier(modifier) */
    public static Modifier materialize(Modifier modifier, Composer composer) {
        return C0.a_2.d(modifier, composer);
    }
}
