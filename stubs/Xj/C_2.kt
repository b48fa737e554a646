/**
 * Stands in for kotlin-reflect's TypeDeserializer (kotlin.reflect.jvm.internal.impl.serialization
 * .deserialization) under its R8 name Xj.C, whose deserialization context is private to it: this
 * holds the context itself ([a]), for the annotations lambda of a deserialized type that reads it.
 * On the context, [a] is getComponents() and [b] getNameResolver().
 */
package Xj

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext

class C_2(@JvmField val a: DeserializationContext)

/** getComponents() */
val DeserializationContext.a: DeserializationComponents
    get() = components

/** getNameResolver() */
val DeserializationContext.b: NameResolver
    get() = nameResolver
