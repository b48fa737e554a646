/** Stands in for kotlinx.serialization's KSerializer under its R8 name Bk.a_2 (Kotlin users; the Java users name KSerializer). */
package Bk

typealias a_2 = kotlinx.serialization.KSerializer<*>
