// Stands in for kotlinx.serialization's internal PlatformKt under its R8 name Fk.c0: hands on to it.
package Fk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PlatformKt;

public final class c0_2 {
    private c0_2() {}

    /** The serializer a class's companion builds for the given type-argument serializers, or null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer<?> d(Class<?> type, KSerializer<?>... typeArguments) {
        return PlatformKt.constructSerializerForGivenTypeArgs((Class) type, (KSerializer[]) typeArguments);
    }
}
