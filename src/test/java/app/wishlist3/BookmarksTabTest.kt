package app.wishlist3

import app.basket3.WishlistFragment
import app.config2.AppComponent
import app.wishlist.WishlistRepository
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.texts
import backend.waitFor
import backend.windows
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startedMain
import com.dorravex.model.api.product.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Bookmarks tab from the launcher start (its tab bar from the backend stand-in's remote config):
 * a product saved to the program's wishlist is listed on the tab's screen (the basket sheet's
 * wishlist page, BookmarksFragment when no wishlist theme is configured).
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksTabTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"vennTabBarItems": [{"tabBarType": "home", "title": "Home"},
        {"tabBarType": "bookmarks", "title": "Saved"}]}"""), port = 8080)

    @Test
    fun aSavedProductIsListedOnTheBookmarksTab() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val wishlist = (app.getComponent() as AppComponent).wishlistRepositoryProvider.get() as WishlistRepository
        wishlist.toggleItem("102", "1021")

        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(1).itemId
        val sheet = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? WishlistFragment }
        val bookmarks = { sheet()?.childFragmentManager?.findFragmentByTag("Bookmarks") as? BookmarksFragment }
        waitFor {
            layOut(main.window.decorView)
            bookmarks()?.view != null && bookmarks()!!.binding.recyclerView.adapter?.itemCount == 1
        }
        assertEquals(1, bookmarks()!!.binding.recyclerView.adapter!!.itemCount)
        assertEquals(listOf("102"), bookmarks()!!.productAdapterWrapper.products.map { (it as Product).id })
    }

    /** The wishlist the router opens (the toolbar's and the account menu's wishlist entries) draws a saved product's name. */
    @Test
    fun theRoutersWishlistDrawsASavedProductsName() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        val app = RuntimeEnvironment.getApplication() as MainApplication
        ((app.getComponent() as AppComponent).wishlistRepositoryProvider.get() as WishlistRepository).toggleItem("102", "1021")

        main.router.openWishlist()
        waitFor { "Cotton Tee" in windows().texts() }
        assertTrue(windows().texts().toString(), "Cotton Tee" in windows().texts())
    }
}
