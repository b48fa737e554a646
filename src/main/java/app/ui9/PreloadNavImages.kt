/*
 * Starts image loads for the configured navigation logos and for both icons of each tab bar item,
 * but waits only for the tab bar loads.
 */
package app.ui9

import app.config2.InfoConfigRepository
import com.dorravex.android.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll

suspend fun CoroutineScope.preloadNavImages(activity: SplashActivity): List<Any?> {
    val logoJobs = (activity.vennConfig as InfoConfigRepository)
        .theme
        .homepageTheme
        ?.navigationBar
        ?.navLogos
        ?.map { activity.launchStoreSwitch(this, it.url) } ?: emptyList()
    // Both icon states of every tab bar item are loaded before returning
    val tabBarIconsLoaded = (activity.vennConfig as InfoConfigRepository)
        .infoConfig
        .vennTabBarItems
        ?.flatMap {
            listOf(
                activity.launchStoreSwitch(this, it.iconImages?.defaultImageUrl),
                activity.launchStoreSwitch(this, it.iconImages?.selectedImageUrl)
            )
        }
        ?.joinAll()
    // The list holds the logo results plus one last element. That element is Unit once the tab
    // icons are joined, or null when there are no tab bar items. Logo loads may still be running.
    return logoJobs + tabBarIconsLoaded
}
