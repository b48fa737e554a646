/*
 * Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult under the name the
 * files use; hands on to the served class.
 */
package modules

/** The local and remote versions seen and the selection made (-1 local, 1 remote, 0 none). */
typealias ModuleSelection = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
