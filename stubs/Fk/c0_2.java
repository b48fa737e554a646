// Stands in for kotlinx.serialization's internal PlatformKt and EnumsKt, merged under the R8 name
// Fk.c0: hands on to them.
package Fk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PlatformKt;

public final class c0_2 {
    private c0_2() {}

    /** The serializer a class's companion builds for the given type-argument serializers, or null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer<?> d(Class<?> type, KSerializer<?>... typeArguments) {
        return PlatformKt.constructSerializerForGivenTypeArgs((Class) type, (KSerializer[]) typeArguments);
    }

    /** The enum serializer with the given serial names and per-entry annotations (createMarkedEnumSerializer). */
    public static <T extends Enum<T>> KSerializer<T> e(String serialName, T[] values, String[] names, java.lang.annotation.Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }
}
