/**
 * Stands in for kotlin-reflect's LazyWrappedType (R8 name bk.y; the app carried kotlin-reflect
 * renamed, which the build does not serve): [c] the computation that yields the wrapped type.
 */
package bk

abstract class y_2(@JvmField val c: Function0<*>)
