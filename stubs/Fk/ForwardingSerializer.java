// Base of the Fk stand-ins for kotlinx.serialization's built-in serializers (U_2, d_2, k0_2,
// t0_2): each hands every call on to the library's own serializer it was built with.
package Fk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A serializer that hands on to [delegate]. */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class ForwardingSerializer implements KSerializer<Object> {
    private final KSerializer<Object> delegate;

    protected ForwardingSerializer(KSerializer<?> delegate) {
        this.delegate = (KSerializer<Object>) (KSerializer) delegate;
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
