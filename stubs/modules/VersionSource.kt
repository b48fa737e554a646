/*
 * Stands in for Play services' DynamiteModule.VersionPolicy.IVersions under the name the files
 * use; hands on to the served class, whose two lookups are shrunk to zza and zzb.
 */
package modules

import android.content.Context

/** Where a dynamite module's local and remote versions are looked up. */
typealias VersionSource = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions

/** The version of [moduleId] bundled with the app. */
fun VersionSource.getLocalVersion(context: Context, moduleId: String): Int = zza(context, moduleId)

/** The version of [moduleId] that Play services offers, loaded if [load]. */
fun VersionSource.getRemoteVersion(context: Context, moduleId: String, load: Boolean): Int =
    zzb(context, moduleId, load)
