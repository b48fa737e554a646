package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import p0.p_2;

/**
 * Stands in for Compose UI's composed-modifier functions under the R8 name C0.a: materializing a
 * modifier with the composer, and Modifier.composed with a hand-written factory (its composer is
 * wrapped on the way in, as the factory casts it to p0.p_2).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {}

    /** Composer.materializeModifier */
    public static Modifier d(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Composer.materializeModifier, as the composed-modifier factories call it */
    public static Modifier c(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier.composed(inspectorInfo, factory) */
    public static Modifier b(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        Function3 entry = (m, composer, changed) -> factory.invoke(m, p_2.of((Composer) composer), changed);
        return ComposedModifierKt.composed(modifier, inspectorInfo, entry);
    }
}
