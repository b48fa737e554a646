/*
 * The two lookups of Play services' DynamiteModule.VersionPolicy.IVersions under the names the
 * files use; they hand on to the served class, whose two lookups are shrunk to zza and zzb.
 */
package modules

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions

/** The version of [moduleId] bundled with the app. */
fun IVersions.getLocalVersion(context: Context, moduleId: String): Int = zza(context, moduleId)

/** The version of [moduleId] that Play services offers, loaded if [load]. */
fun IVersions.getRemoteVersion(context: Context, moduleId: String, load: Boolean): Int =
    zzb(context, moduleId, load)
