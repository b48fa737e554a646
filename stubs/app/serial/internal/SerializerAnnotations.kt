@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

/**
 * Stands in for kotlinx.serialization's internal serializers under the mangled path
 * app.serial.internal: SingletonSerializer is ObjectSerializer (an object's serializer),
 * TriplePartsSerializer is TripleSerializer. Their fields are private there, so the members the
 * descriptor builders read hand on to them by reflection: [annotationList] is the _annotations a
 * serializer was built with (also PolymorphicSerializer's), [firstSerializer], [secondSerializer]
 * and [thirdSerializer] a triple serializer's aSerializer, bSerializer and cSerializer.
 */
package app.serial.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer

typealias SingletonSerializer = ObjectSerializer<*>

typealias TriplePartsSerializer = TripleSerializer<*, *, *>

/** The value of the private field [name] of [owner]. */
private fun field(owner: Any, name: String): Any? =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

/** ObjectSerializer._annotations */
@Suppress("UNCHECKED_CAST")
val SingletonSerializer.annotationList: List<Annotation>
    get() = field(this, "_annotations") as List<Annotation>

/** PolymorphicSerializer._annotations */
@Suppress("UNCHECKED_CAST")
val PolymorphicSerializer<*>.annotationList: List<Annotation>
    get() = field(this, "_annotations") as List<Annotation>

/** TripleSerializer.aSerializer */
val TriplePartsSerializer.firstSerializer: KSerializer<*>
    get() = field(this, "aSerializer") as KSerializer<*>

/** TripleSerializer.bSerializer */
val TriplePartsSerializer.secondSerializer: KSerializer<*>
    get() = field(this, "bSerializer") as KSerializer<*>

/** TripleSerializer.cSerializer */
val TriplePartsSerializer.thirdSerializer: KSerializer<*>
    get() = field(this, "cSerializer") as KSerializer<*>
