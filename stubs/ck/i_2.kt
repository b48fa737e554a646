/**
 * Stands in for kotlin-reflect's NewCapturedTypeConstructor (R8 name ck.i): [e] the lazily computed
 * supertypes (a list, or null when there is no computation). kotlin-reflect serves
 * NewCapturedTypeConstructor final and keeps that lazy value private, so the R8-named type that reads
 * it stays this small local one.
 */
package ck

abstract class i_2(@JvmField val e: Lazy<List<*>?>)
