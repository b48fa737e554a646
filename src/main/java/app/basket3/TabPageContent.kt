/*
 * Hosts one pager page as a fragment inside a container whose view id survives recreation. Page 0
 * shows the basket fragment. Page 1 shows the wishlist fragment when the config allows it, and the
 * bookmarks fragment otherwise. Any other page index renders nothing.
 */
package app.basket3

import android.view.View
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.os.bundleOf
import androidx.fragment.app.c0_2
import app.basket2.BasketFragment
import app.wishlist3.BookmarksFragment
import app.navigation.BaseFragment
import app.prefs.VennConfig
import app.wishlist.WishlistFragment
import com.dorravex.model.config.ScreenConfigurations

@Composable
internal fun PagerScope.TabPageContent(
    page: Int,
    onRequest: () -> Unit,
    fragmentHost: c0_2,
    vennConfig: VennConfig,
    hideNavBar: Boolean
) {
    when (page) {
        0 -> {
            // rememberSaveable keeps the generated id across recomposition and saved-state
            // restore, so the fragment goes into the same container id each time.
            val containerId = rememberSaveable { mutableStateOf(View.generateViewId()) }
            LifecycleView(
                containerId = containerId.value,
                fragmentHost = fragmentHost,
                fragment = BasketFragment().apply {
                    arguments = bundleOf("BUNDLE_FRAGMENT_STYLE" to "NoActionBar")
                    // Keyed on onRequest, so the remembered wrapper is rebuilt only when the
                    // caller passes a different callback.
                    onClose = remember(onRequest) { { onRequest() } }
                },
                tag = "basket_fragment_hypatia"
            )
        }
        1 -> {
            val containerId = rememberSaveable { mutableStateOf(View.generateViewId()) }
            // Use Wishlist Fragment if a wishlist theme and a wishlist screen configuration exist,
            // otherwise show Bookmarks Fragment instead
            val fragment: BaseFragment
            val screenName: String
            // Both checks must hold: with an empty wishlist theme, Bookmarks is shown even when a
            // Wishlist screen configuration exists.
            if (!vennConfig.getTheme2().wishlistTheme.isEmpty() &&
                vennConfig.getInfoConfig().screenConfigurations[ScreenConfigurations.Wishlist] != null
            ) {
                screenName = "WishlistFragment"
                fragment = WishlistFragment().apply {
                    arguments = bundleOf(
                        "BUNDLE_FRAGMENT_STYLE" to "NoActionBar",
                        "BUNDLE_FRAGMENT_TITLE" to null,
                        "SHOW_BACK_BUTTON" to false,
                        "HIDE_NAV_BAR" to hideNavBar
                    )
                    onDismiss = remember(onRequest) { { onRequest() } }
                }
            } else {
                screenName = "Bookmarks"
                // Unlike the wishlist branch, this one sets no back-button flag and no dismiss
                // callback.
                fragment = BookmarksFragment().apply {
                    arguments = bundleOf(
                        "BUNDLE_FRAGMENT_STYLE" to "NoActionBar",
                        "BUNDLE_FRAGMENT_TITLE" to null,
                        "HIDE_NAV_BAR" to hideNavBar
                    )
                }
            }
            // The tag follows the branch taken, so the wishlist and bookmarks fragments are
            // registered under different tags.
            LifecycleView(
                containerId = containerId.value,
                fragmentHost = fragmentHost,
                fragment = fragment,
                tag = screenName
            )
        }
    }
}
