// Stands in for kotlinx.serialization's TripleSerializer (R8 name Fk.t0): hands on to it.
package Fk;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.TripleSerializer;

/** The serializer of a Triple. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class t0_2 implements KSerializer<Object> {
    private final KSerializer<Object> delegate;

    public t0_2(KSerializer<?> first, KSerializer<?> second, KSerializer<?> third) {
        this.delegate = (KSerializer<Object>) (KSerializer) new TripleSerializer((KSerializer) first, (KSerializer) second, (KSerializer) third);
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
