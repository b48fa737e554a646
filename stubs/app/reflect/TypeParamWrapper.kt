/*
 * Stands in for the kotlin-reflect wrapper that app/core2/DispatchLambda kind 8 makes around a
 * [TypeParamSource] (the invented name the file uses): it keeps the [source] it wraps.
 */
package app.reflect

class TypeParamWrapper(val source: TypeParamSource)
