/**
 * Stands in for kotlinx.serialization's JsonConfiguration as the app reads it: the served class
 * itself, with its R8 field reads (a-o, in the order of the R8 build's constructor) as
 * extensions handing on to its properties.
 */
package Gk

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonNamingStrategy

val JsonConfiguration.a: Boolean get() = encodeDefaults
val JsonConfiguration.b: Boolean get() = ignoreUnknownKeys
val JsonConfiguration.c: Boolean get() = isLenient
val JsonConfiguration.d: Boolean get() = allowStructuredMapKeys
val JsonConfiguration.e: Boolean get() = prettyPrint
val JsonConfiguration.f: Boolean get() = explicitNulls
val JsonConfiguration.g: String get() = prettyPrintIndent
val JsonConfiguration.h: Boolean get() = coerceInputValues
val JsonConfiguration.i: Boolean get() = useArrayPolymorphism
val JsonConfiguration.j: String get() = classDiscriminator
val JsonConfiguration.k: Boolean get() = allowSpecialFloatingPointValues
val JsonConfiguration.l: Boolean get() = useAlternativeNames

@OptIn(ExperimentalSerializationApi::class)
val JsonConfiguration.m: JsonNamingStrategy? get() = namingStrategy

val JsonConfiguration.n: Boolean get() = decodeEnumsCaseInsensitive

@OptIn(ExperimentalSerializationApi::class)
val JsonConfiguration.o: ClassDiscriminatorMode get() = classDiscriminatorMode
