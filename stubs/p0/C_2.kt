/** Stands in for Compose runtime's State under its R8 name p0.C (rememberUpdatedState's holder, read through value). */
package p0

typealias C_2<T> = androidx.compose.runtime.State<T>
