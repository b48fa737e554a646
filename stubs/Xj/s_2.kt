/**
 * Hands on to kotlin-reflect's MemberDeserializer (kotlin.reflect.jvm.internal.impl.serialization
 * .deserialization) under its R8 name Xj.s: it reads a class's members from their protobuf form
 * (its R8-named e is loadFunction).
 */
package Xj

typealias s_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
