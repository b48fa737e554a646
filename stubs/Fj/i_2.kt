/**
 * Hands on to kotlin-reflect's ProtoBuf.Class.Kind (kotlin.reflect.jvm.internal.impl.metadata)
 * under its R8 name Fj.i_2: the kind of a class in its metadata (CLASS, INTERFACE, ENUM_CLASS,
 * ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT ...); the constants are the real enum's.
 */
package Fj

typealias i_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind
