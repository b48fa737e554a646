/*
 * Stands in for the kotlin-reflect lazy value that app/core2/DispatchLambda kind 24 computes (the
 * invented name the file uses; the library keeps its computation private, so this holds it):
 * [compute] takes one argument.
 */
package app.reflect.scopes

class LazyValueHolder(val compute: Any)
