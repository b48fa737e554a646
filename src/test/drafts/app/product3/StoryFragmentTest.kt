package app.product3

import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.animationsOff
import backend.waitFor
import backend.storeSeed
import com.dorravex.android.ui.LockoutActivity
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The story screen: a product tagged "venn-story" with a "collection_tops" tag shows the products
 * of the Tops collection, loaded from the backend stand-in. No @Config(application = ...): the
 * manifest's MainApplication runs and the activity's Hilt component fills the fragment's fields.
 *
 * Draft: the story's product list is drawn but empty: the list request (RecommendedProductsFlow's
 * ServiceHolder.postEvent("tops", {}, "RECOMMENDED", "")) gets no products from the stand-in,
 * whose seed has 101 and 102 in Tops; the cause (the stand-in's /products paging or the app's
 * parsing) is not found yet.
 */
@RunWith(RobolectricTestRunner::class)
class StoryFragmentTest {

    @get:Rule val store = TestStore(storySeed())
    private val system = ProxySelector.getDefault()

    /** The seed with a story product and a story theme in the remote config. */
    private fun storySeed(): JsonObject {
        val seed = storeSeed()
        val story = Json.parseToJsonElement("""{"id": "105", "name": "Summer story", "productUrl": "/products/summer-story",
            "tags": "venn-story, collection_tops", "variations": [{"variationId": "1051", "variationName": "Default", "price": 0.0, "quantity": 1}]}""")
        val info = seed["info"] as JsonObject
        val theme = Json.parseToJsonElement("""{"storyTheme": {"hypatia": {}}}""")
        return JsonObject(seed + ("products" to JsonArray(seed["products"] as JsonArray + story)) + ("info" to JsonObject(info + ("theme" to theme))))
    }

    @Before
    fun reachTheStandIn() {
        // Robolectric has no Android keystore (the graph's login preferences use it).
        AndroidKeyStoreStandIn.install()
        animationsOff()
        // The graph's clients call the store_api_base_url setting (port 8080); the stand-in
        // listens on a free port, so their requests are sent through it as a proxy.
        val standIn = URI(store.backend.baseUrl)
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(standIn.host, standIn.port)))
            override fun connectFailed(uri: URI, address: SocketAddress, ioe: IOException) {}
        })
    }

    @After
    fun restoreProxies() {
        ProxySelector.setDefault(system)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @Test
    fun aStoryShowsTheProductsOfItsCollection() {
        // The remote config as the splash screen stores it (infoConfig.json), which the graph's config reads.
        store.fetchRemoteConfig()
        // A Hilt activity of the app's as the story's host (MainActivity's own start is the start test's).
        val start = Intent().putExtra("LOCKOUT_BUTTON_LINK", "").putExtra("LOCKOUT_BUTTON_TEXT", "").putExtra("LOCKOUT_MESSAGEs", "")
        val activity = Robolectric.buildActivity(LockoutActivity::class.java, start).setup().get()
        val story = StoryFragment().apply { arguments = bundleOf("PRODUCT_ID" to "105") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, story).commitNow()

        // Compose draws its frames as the clock moves on.
        fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        fun texts(): List<String> {
            val root = ((story.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
            return nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        }
        // The products load on the IO dispatcher.
        waitFor { frame(); texts().any { "Cotton Tee" in it } }
        val shown = texts()
        assertTrue("$shown ${story.viewModel.state.value}", shown.any { "Linen Shirt" in it } && shown.any { "Cotton Tee" in it })
    }
}
