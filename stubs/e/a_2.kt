/**
 * Stands in for activity-compose's ActivityResultLauncherHolder under its R8 name e.a: [a] is the
 * launcher registered for the composable, unregistered when it leaves the composition.
 */
package e

import androidx.activity.result.ActivityResultLauncher

class a_2 {
    @JvmField
    var a: ActivityResultLauncher<*>? = null
}
