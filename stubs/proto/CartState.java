/*
 * Hands on to protobuf-lite's Internal.EnumLite as Kotlin's metadata reader carries it
 * (kotlin.reflect.jvm.internal.impl.protobuf, served in kotlin-reflect), under the mangled path
 * proto.CartState: an enum constant of the metadata, read by its wire number. It is the real
 * interface, under the name metadata.flags.EnumFlagField's Java gives it.
 */
package proto;

public interface CartState extends kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite {
    /** The constant's number on the wire. */
    @Override
    int getNumber();
}
