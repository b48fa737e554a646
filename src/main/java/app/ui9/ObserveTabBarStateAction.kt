package app.ui9

import com.dorravex.android.ui.MainActivity

class ObserveTabBarStateAction(
    val activity: MainActivity
) {
    suspend fun run() {
        val flow = activity.tabBarViewModel.basketCountState
        // TabBarBadgeUpdate takes an Int, so each basket count value is the count it shows.
        app.flow.m0_2.j(flow, TabBarBadgeUpdate(activity))
    }
}
