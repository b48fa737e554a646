// Stands in for kotlinx.serialization's TripleSerializer (R8 name Fk.t0): hands on to it.
package Fk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.TripleSerializer;

/** The serializer of a Triple. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class t0_2 extends ForwardingSerializer {
    public t0_2(KSerializer<?> first, KSerializer<?> second, KSerializer<?> third) {
        super(new TripleSerializer((KSerializer) first, (KSerializer) second, (KSerializer) third));
    }
}
