package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose runtime's Updater.set under the mangled path runtime.Updater, in the form
 * the hand-written layouts call it (value, setter, composer): hands on to the runtime's own
 * Updater.set through p0.d_2.Z (writes when inserting or when the value changed).
 */
@SuppressWarnings("rawtypes")
public final class Updater {
    private Updater() {}

    /** Updater(composer).set(value, block) */
    public static void set(Object value, Function2 block, Composer composer) {
        p0.d_2.Z(value, block, composer);
    }
}
