/*
 * Stands in for protobuf-lite's Internal.EnumLite as Kotlin's metadata reader carries it
 * (kotlin.reflect.jvm.internal.impl.protobuf), under the mangled path proto.CartState: an enum
 * constant of the metadata, read by its wire number.
 */
package proto;

public interface CartState {
    /** The constant's number on the wire. */
    int getNumber();
}
