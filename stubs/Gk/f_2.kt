/**
 * Stands in for kotlinx.serialization's JsonBuilder under its R8 name Gk.f_2: the settings that a
 * Json { } block sets, under their R8 field names, each starting at the library's default;
 * [applyTo] hands the settings on to the served library's JsonBuilder.
 */
package Gk

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

@OptIn(ExperimentalSerializationApi::class)
class f_2 {
    /** encodeDefaults. */
    @JvmField
    var a: Boolean = false

    /** explicitNulls: whether null properties are written out (true, the library's default). */
    @JvmField
    var b: Boolean = true

    /** ignoreUnknownKeys. */
    @JvmField
    var c: Boolean = false

    /** isLenient. */
    @JvmField
    var d: Boolean = false

    /** allowStructuredMapKeys. */
    @JvmField
    var e: Boolean = false

    /** prettyPrint. */
    @JvmField
    var f: Boolean = false

    /** prettyPrintIndent. */
    @JvmField
    var g: String = "    "

    /** coerceInputValues. */
    @JvmField
    var h: Boolean = false

    /** useArrayPolymorphism. */
    @JvmField
    var i: Boolean = false

    /** classDiscriminator. */
    @JvmField
    var j: String = "type"

    /** classDiscriminatorMode. */
    @JvmField
    var k: ClassDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC

    /** allowSpecialFloatingPointValues. */
    @JvmField
    var l: Boolean = false

    /** useAlternativeNames. */
    @JvmField
    var m: Boolean = true

    /** namingStrategy. */
    @JvmField
    var n: JsonNamingStrategy? = null

    /** decodeEnumsCaseInsensitive. */
    @JvmField
    var o: Boolean = false

    /** serializersModule. */
    @JvmField
    var p: SerializersModule = EmptySerializersModule()

    /** Sets these settings on a real [JsonBuilder]. */
    @OptIn(ExperimentalSerializationApi::class)
    fun applyTo(builder: JsonBuilder) {
        builder.encodeDefaults = a
        builder.explicitNulls = b
        builder.ignoreUnknownKeys = c
        builder.isLenient = d
        builder.allowStructuredMapKeys = e
        builder.prettyPrint = f
        builder.prettyPrintIndent = g
        builder.coerceInputValues = h
        builder.useArrayPolymorphism = i
        builder.classDiscriminator = j
        builder.classDiscriminatorMode = k
        builder.allowSpecialFloatingPointValues = l
        builder.useAlternativeNames = m
        builder.namingStrategy = n
        builder.decodeEnumsCaseInsensitive = o
        builder.serializersModule = p
    }
}
