// Stands in for kotlinx.serialization's MapEntrySerializer and PairSerializer, merged by R8 as
// Fk.U: hands on to them.
package Fk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

/** The serializer of a key and a value: kind 0 a Map.Entry, any other kind a Pair. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class U_2 extends ForwardingSerializer {
    public U_2(KSerializer<?> key, KSerializer<?> value, int kind) {
        super(kind == 0
                ? (KSerializer<Object>) (KSerializer) new MapEntrySerializer((KSerializer) key, (KSerializer) value)
                : (KSerializer<Object>) (KSerializer) new PairSerializer((KSerializer) key, (KSerializer) value));
    }
}
