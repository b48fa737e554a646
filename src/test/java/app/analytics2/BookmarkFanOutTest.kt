package app.analytics2

import android.content.res.Resources
import app.config2.AppComponent
import app.product.paging.ProductRepository2
import app.repository.AndroidKeyStoreStandIn
import app.wishlist2.WishlistRepository
import backend.TestStore
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowResources

/**
 * The analytics fan-out to the SDKs that the build sets up: in a build whose Facebook key is set
 * (and the other keys empty, as MainApplication reads them), a product the shopper bookmarks
 * through the graph's wishlist reaches Facebook's events logger as its wishlist event, and
 * Ometria, left off, gets nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BookmarkFanOutTest.FacebookKeyedBuild::class])
class BookmarkFanOutTest {

    /** The build's resources with the Facebook app key filled in (the shell's strings are empty). */
    @Implements(Resources::class)
    class FacebookKeyedBuild : ShadowResources() {
        @RealObject lateinit var resources: Resources

        @Implementation
        fun getString(id: Int): String =
            if (id == R.string.fb_login_protocol_scheme) "fb1234" else resources.getText(id).toString()
    }

    @get:Rule val store = TestStore(port = 8080)

    @Test
    fun aBookmarkReachesTheSetUpFacebookLogger() {
        AndroidKeyStoreStandIn.install()
        store.fetchRemoteConfig()
        val graph = (store.context as MainApplication).getComponent() as AppComponent
        runBlocking { (graph.productRepository2Provider.get() as ProductRepository2).observeProduct("103").first() }

        (graph.wishlistRepositoryProvider.get() as WishlistRepository).toggleItem("103", "1032")

        val facebook = ShadowLog.getLogsForTag(T5.k.c).map { it.msg }
        assertEquals(1, facebook.size)
        assertTrue(facebook[0], facebook[0].startsWith("event fb_mobile_add_to_wishlist ") && "fb_content_id=103" in facebook[0])
        assertTrue(integrations.OmetriaHelper.products.isEmpty())
    }
}
