/*
 * Starts tab bar state collection through the activity's tab bar view model.
 */
package app.ui9

import com.dorravex.android.ui.MainActivity

class StartupLoader(
    private val activity: MainActivity
) {
    suspend fun load() {
        activity.tabBarViewModel.collectTabBarState(activity)
    }
}
