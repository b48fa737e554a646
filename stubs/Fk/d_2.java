// Stands in for kotlinx.serialization's HashSetSerializer and LinkedHashSetSerializer, merged by R8
// as Fk.d: hands on to them.
package Fk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

/** The serializer of a set: kind 2 a LinkedHashSet, any other kind a HashSet. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends ForwardingSerializer {
    public d_2(KSerializer<?> element, int kind) {
        super(kind == 2
                ? (KSerializer<Object>) (KSerializer) new LinkedHashSetSerializer((KSerializer) element)
                : (KSerializer<Object>) (KSerializer) new HashSetSerializer((KSerializer) element));
    }
}
