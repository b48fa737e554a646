/** Stands in for kotlinx.serialization's SerializersModule under the R8 name Hc.b (Kotlin users). */
package Hc

typealias b_2 = kotlinx.serialization.modules.SerializersModule
