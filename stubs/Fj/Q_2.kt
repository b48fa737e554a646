/**
 * Hands on to kotlin-reflect's ProtoBuf.Type (kotlin.reflect.jvm.internal.impl.metadata) under its
 * R8 name Fj.Q: a type's metadata in protobuf form.
 */
package Fj

typealias Q_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
