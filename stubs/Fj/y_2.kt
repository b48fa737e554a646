/**
 * Hands on to kotlin-reflect's ProtoBuf.Function (kotlin.reflect.jvm.internal.impl.metadata) under
 * its R8 name Fj.y_2: a function's metadata in protobuf form.
 */
package Fj

typealias y_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function
