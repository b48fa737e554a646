/*
 * Stands in for Play services' DynamiteModule.VersionPolicy under the name the files use; hands on
 * to the served class.
 */
package modules

/** Chooses between the local and the remote version of a dynamite module. */
typealias VersionPolicy = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
