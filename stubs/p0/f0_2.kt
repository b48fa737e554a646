/**
 * Stands in for Compose runtime's MutableState under its R8 name p0.f0 (Kotlin users): the served
 * interface itself, read through its value.
 */
package p0

typealias f0_2 = androidx.compose.runtime.MutableState<Any?>
