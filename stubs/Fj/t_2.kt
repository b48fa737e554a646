/**
 * Hands on to kotlin-reflect's ProtoBuf.EnumEntry (kotlin.reflect.jvm.internal.impl.metadata) under
 * its R8 name Fj.t: an enum entry's metadata in protobuf form.
 */
package Fj

typealias t_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry
