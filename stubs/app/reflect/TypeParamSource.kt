/*
 * Stands in for the kotlin-reflect value that app/core2/DispatchLambda kind 8 wraps in a
 * [TypeParamWrapper] (the invented name the file uses; the library's classes keep their state private).
 */
package app.reflect

class TypeParamSource
