/*
 * Stands in for the kotlin-reflect wrapper that app/core2/DispatchLambda kind 9 makes around a
 * [TypeArgSource] (the invented name the file uses): it keeps the [source] it wraps.
 */
package app.reflect

class TypeArgWrapper(val source: TypeArgSource)
