/**
 * Stands in for a lambda of Firebase Common's FirebaseCommonRegistrar under the R8 name the app's
 * DispatchAdapter calls (FirebaseCommonRegistrar.b): the served jar keeps its version extractors
 * private. Assumed to be lambda$getComponents$1, the "android-min-sdk" extractor: the app's
 * minimum SDK version as text (API 24 and up), else "".
 */
package app.adapters

import android.content.Context
import android.os.Build

object FirebaseCommonRegistrarStand {
    @JvmStatic
    fun b(context: Context): String {
        val info = context.applicationInfo
        return if (info != null && Build.VERSION.SDK_INT >= 24) info.minSdkVersion.toString() else ""
    }
}
