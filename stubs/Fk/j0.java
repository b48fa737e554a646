// Stands in for kotlinx.serialization's built-in serializer map (R8 name Fk.j0): built by its PlatformKt.
package Fk;

import java.util.Map;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PlatformKt;

public final class j0 {
    private j0() {}

    /** The serializers of the built-in types, by class. */
    public static final Map<KClass<?>, KSerializer<?>> a = PlatformKt.initBuiltins();
}
