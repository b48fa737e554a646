// Stands in for kotlinx.serialization's ReferenceArraySerializer (R8 name Fk.k0): hands on to it.
package Fk;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ReferenceArraySerializer;

/** The serializer of a Kotlin array of objects. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class k0_2 implements KSerializer<Object> {
    private final KSerializer<Object> delegate;

    public k0_2(KClass<?> elementClass, KSerializer<?> element) {
        this.delegate = (KSerializer<Object>) (KSerializer) new ReferenceArraySerializer((KClass) elementClass, (KSerializer) element);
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
