package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the R8 outline of Compose layout code under the mangled path runtime.NodeHelpers:
 * writing a layout node's compound key hash. Hands on to helpers.ComposeLayoutHelper (P0.C_2).
 */
@SuppressWarnings("rawtypes")
public final class NodeHelpers {
    private NodeHelpers() {}

    /** Remembers value and applies applied to the current node through setter. */
    public static void updateCompositeKeyHash(int value, Composer composer, int applied, Function2 setter) {
        helpers.ComposeLayoutHelper.applyCompositeKeyHash(value, composer, applied, setter);
    }
}
