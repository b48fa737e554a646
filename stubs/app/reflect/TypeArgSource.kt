/*
 * Stands in for the kotlin-reflect value that app/core2/DispatchLambda kind 9 wraps in a
 * [TypeArgWrapper] (the invented name the file uses; the library's classes keep their state private).
 */
package app.reflect

class TypeArgSource
