/**
 * Stands in for Compose UI's AndroidCompositionLocals_androidKt (a file facade Kotlin code cannot
 * name) under the path platformui.AndroidCompositionLocals, with the R8 names of its locals as the
 * compiled code reads them: [a] LocalConfiguration, [b] LocalContext, [e]
 * LocalSavedStateRegistryOwner, and [getLocalLifecycleOwner]. Each is the real composition local.
 */
package platformui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

object AndroidCompositionLocals {
    /** LocalConfiguration */
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration

    /** LocalContext */
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    /** LocalSavedStateRegistryOwner */
    @JvmField
    val e: ProvidableCompositionLocal<SavedStateRegistryOwner> = LocalSavedStateRegistryOwner

    /** LocalLifecycleOwner */
    @JvmStatic
    fun getLocalLifecycleOwner(): ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
