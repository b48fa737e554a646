/**
 * Stands in for a Compose UI class under its R8 name c1.n0 of which the project calls one member:
 * [a], the release callback run when the effect that holds it is disposed.
 */
package c1

class n0_2(@JvmField val a: () -> Unit)
