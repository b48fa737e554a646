// Stands in for kotlinx.serialization's HashSetSerializer and LinkedHashSetSerializer, merged by R8
// as Fk.d: hands on to them.
package Fk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

/** The serializer of a set: kind 2 a LinkedHashSet, any other kind a HashSet. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 implements KSerializer<Object> {
    private final KSerializer<Object> delegate;

    public d_2(KSerializer<?> element, int kind) {
        this.delegate = kind == 2
                ? (KSerializer<Object>) (KSerializer) new LinkedHashSetSerializer((KSerializer) element)
                : (KSerializer<Object>) (KSerializer) new HashSetSerializer((KSerializer) element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
