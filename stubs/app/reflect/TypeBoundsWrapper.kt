/*
 * Stands in for the kotlin-reflect wrapper that app/core2/DispatchLambda kind 7 makes around a
 * [TypeBoundsSource] (the invented name the file uses): it keeps the [source] it wraps.
 */
package app.reflect

class TypeBoundsWrapper(val source: TypeBoundsSource)
