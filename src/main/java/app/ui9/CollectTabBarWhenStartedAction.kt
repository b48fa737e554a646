/*
 * Passes the activity as owner to g0_2.l, together with a block that runs an
 * ObserveTabBarStateAction for the same activity.
 */
package app.ui9

import androidx.lifecycle.g0_2
import com.dorravex.android.ui.MainActivity

class CollectTabBarWhenStartedAction(
    val activity: MainActivity
) {
    suspend fun run() {
        val owner = activity
        val observeAction = ObserveTabBarStateAction(activity)
        g0_2.l(owner) { observeAction.run() }
    }
}
