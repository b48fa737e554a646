/**
 * Stands in for kotlin-reflect's LazyWrappedType (R8 name bk.y): [c] the computation that yields the
 * wrapped type. kotlin-reflect serves LazyWrappedType final and keeps its computation private, so
 * the R8-named type that reads it stays this small local one.
 */
package bk

abstract class y_2(@JvmField val c: Function0<*>)
