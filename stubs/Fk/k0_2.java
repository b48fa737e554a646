// Stands in for kotlinx.serialization's ReferenceArraySerializer (R8 name Fk.k0): hands on to it.
package Fk;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;

/** The serializer of a Kotlin array of objects. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class k0_2 extends ForwardingSerializer {
    public k0_2(KClass<?> elementClass, KSerializer<?> element) {
        super(new ReferenceArraySerializer((KClass) elementClass, (KSerializer) element));
    }
}
