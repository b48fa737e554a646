/**
 * Stands in for Compose UI's Resources_androidKt under the R8 name p6.a, as the hand-written
 * composables call it with their composer: [O] is resources(), the Resources of the current
 * LocalContext (read after LocalConfiguration, so a configuration change recomposes the caller).
 * Hands on to the real composition locals.
 */
package p6

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object a_2 {
    /** resources() */
    @JvmStatic
    fun O(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return (composer.consume(LocalContext) as Context).resources
    }
}
