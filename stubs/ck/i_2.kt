/**
 * Stands in for kotlin-reflect's NewCapturedTypeConstructor (R8 name ck.i; kotlin-reflect renamed,
 * not served): [e] the lazily computed supertypes (a list, or null when there is no computation).
 */
package ck

abstract class i_2(@JvmField val e: Lazy<List<*>?>)
