/*
 * Builds the tab bar's items from the remote config and tracks the selected index and the basket
 * count for the UI. collectTabBarState has to run first, because getInitialTabBarId, findItemById
 * and findItemByType only search tabBarItems, which starts empty. Each config entry is mapped to a
 * TabBarItemType and given a navigation id by its position. Its icons are then loaded through
 * Coil, so building the items suspends on image loading. The basket count is mirrored from the
 * repository in viewModelScope for the view model's lifetime.
 */
package app.ui9

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravex.android.R
import com.dorravex.model.config.VennTabBarItemBadge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import app.util.parseColorOrDefault as toColor
import app.prefs.VennConfig
import basket.BasketRepository

class TabBarViewModel(
    val vennConfig: VennConfig,
    val basketRepository: BasketRepository
) : ViewModel() {

    /**
     * Assigned a new list on each += rather than mutated in place.
     */
    var tabBarItems: List<TabBarItem2> = listOf()
    val navigationIds = listOf(R.id.navigationIcon1, R.id.navigationIcon2, R.id.navigationIcon3, R.id.navigationIcon4, R.id.navigationIcon5)


    /**
     * Starts on the first tab; selectedIndex exposes it read-only.
     */
    val selectedIndexState = MutableStateFlow(0)
    val selectedIndex = selectedIndexState.asStateFlow()

    /**
     * Stays 0 until the repository's flow first emits.
     */
    val basketCountState = MutableStateFlow(0)


    init {
        viewModelScope.launch (Dispatchers.IO){
            basketRepository.basketCount.collect { basketCountState.value = it }
        }
    }

    /**
     * Fallback order: the configured index, then the first Home item, then navigationIcon1. For
     * example, index 2 with three items gives the third item's id. Index 7, or a null index, falls
     * through to Home, and an empty list ends at navigationIcon1.
     */
    fun getInitialTabBarId(): Int {
        return vennConfig.getInfoConfig().initialTabBarIndex
            ?.let { tabBarItems.getOrNull(it) }
            ?.navigationId
            ?: findItemByType(TabBarItemType.Home)?.navigationId
            ?: R.id.navigationIcon1
    }

    fun findItemById(id: Int): TabBarItem2? = tabBarItems.firstOrNull { it.navigationId == id }

    fun findItemByType(tabBarItemType: TabBarItemType): TabBarItem2? = tabBarItems.firstOrNull { it.tabBarItemType == tabBarItemType }

    suspend fun collectTabBarState(context: Context) {
        // With no items in the config, this returns before the reset, so any earlier items stay in
        // place.
        val vennTabBarItems =
            vennConfig.getInfoConfig().vennTabBarItems
                ?: return

        // Reset so that a repeated call does not append to the items from an earlier run.
        tabBarItems = listOf()
        for (item in vennTabBarItems) {
            // Matching is exact and case-sensitive. Note that "manageSubscription" maps to
            // Subscriptions and "storekey" maps to StoreKey.
            val type = when (item.tabBarType) {
                "home" -> TabBarItemType.Home
                "page" -> TabBarItemType.Page
                "account" -> TabBarItemType.Account
                "smartSearch" -> TabBarItemType.SmartSearch
                "brands" -> TabBarItemType.Brands
                "basket" -> TabBarItemType.Basket
                "blog" -> TabBarItemType.Blog
                "podcast" -> TabBarItemType.Podcast
                "webview" -> TabBarItemType.WebView
                "secondaryHomepage" -> TabBarItemType.SecondaryHomepage
                "story" -> TabBarItemType.Story
                "concierge" -> TabBarItemType.Concierge
                "discover" -> TabBarItemType.Discover
                "loyalty" -> TabBarItemType.Loyalty
                "calendar" -> TabBarItemType.Calendar
                "manageSubscription" -> TabBarItemType.Subscriptions
                "storekey" -> TabBarItemType.StoreKey
                "bookmarks" -> TabBarItemType.Bookmarks
                else -> null
            }

            // Unknown types are logged and skipped. They take no slot, because ids count only the
            // items kept.
            if (type == null) {
                Timber.e(RuntimeException("Unknown tabBarItemType"))
                continue
            }

            // For example, if the second config entry is unknown, the third entry becomes item 1
            // and gets navigationIcon2. A sixth kept item is logged and given navigationIcon3.
            val size = tabBarItems.size
            val id = when (size) {
                0 -> R.id.navigationIcon1
                1 -> R.id.navigationIcon2
                2 -> R.id.navigationIcon3
                3 -> R.id.navigationIcon4
                4 -> R.id.navigationIcon5
                else -> {
                    Timber.w("Unknown navigation id index $size")
                    R.id.navigationIcon3
                }
            }
            tabBarItems += TabBarItem2(
                title = item.formattedTitle,
                navigationId = id,
                tabBarItemType = type,
                storeKey = item.storekey,
                image = loadIconDrawable(item.iconImages?.defaultImageUrl, context),
                selectedImage = loadIconDrawable(item.iconImages?.selectedImageUrl, context),
                shouldTint = item.hasColorTabBarIcons,
                selectedColor = toColor(0xFF000000.toInt(), vennConfig.theme().selectedIconColor.color),
                unselectedColor = toColor(0xFF000000.toInt(), vennConfig.theme().defaultIconColor.color),
                payload = item.payload,
                useHomepageNavbar = item.useHomepageNavbar,
                showBadge = item.badge != VennTabBarItemBadge.None,
                routingMethod = item.routingMethod,
                conditionals = item.titleConditional,
                keepDefaultTitle = item.keepDefaultTitle
            )
        }
    }

    /**
     * A null or empty URL returns null without making a request. Otherwise the call suspends until
     * Coil finishes. An ErrorResult is logged, and a thrown exception is caught and logged. Both
     * of those cases yield null.
     */
    suspend fun loadIconDrawable(
        url: String?,
        context: Context
    ): Drawable? {
        url ?: return null
        if (url.isEmpty()) return null
        return try {
            val result = Coil.imageLoader(context).execute(
                ImageRequest.Builder(context)
                    .data(url)
                    .build()
            )
            (result as? ErrorResult)?.let { Timber.e(it.throwable) }
            (result as? SuccessResult)?.drawable
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
