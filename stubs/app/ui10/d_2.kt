/** Stands in for Kotlin's KClass under the R8 name d (Kotlin users). */
package app.ui10

typealias d_2 = kotlin.reflect.KClass<*>
