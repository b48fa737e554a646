package app.product3

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation2.openStory
import backend.TestStore
import backend.layOut
import backend.storeSeed
import backend.subtree
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The story screen (product), from the launcher start (backend stand-in on the app's port):
 * MainActivity's router opens StoryFragment for a product tagged "venn-story" with a
 * "collection_tops" tag, which shows the products of the Tops collection the store lists for it.
 */
@RunWith(RobolectricTestRunner::class)
class StoryFragmentTest {

    /** The seed with a story product and a story theme in the remote config. */
    @get:Rule
    val store = TestStore(storeSeed().let { seed ->
        val story = Json.parseToJsonElement("""{"id": "105", "name": "Summer story", "productUrl": "/products/summer-story",
            "tags": "venn-story, collection_tops", "variations": [{"variationId": "1051", "variationName": "Default", "price": 0.0, "quantity": 1}]}""")
        val info = seed["info"] as JsonObject
        val theme = Json.parseToJsonElement("""{"storyTheme": {"hypatia": {}}}""")
        JsonObject(seed + ("products" to JsonArray(seed["products"] as JsonArray + story)) + ("info" to JsonObject(info + ("theme" to theme))))
    }, port = 8080)

    @Test
    fun aStoryShowsTheProductsOfItsCollection() {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        waitFor { fragments.findFragmentByTag("home") != null }

        main.router.openStory("105")
        fun story() = fragments.findFragmentById(R.id.fragment_container) as? StoryFragment
        fun texts(): List<String> {
            layOut(main.window.decorView)
            val root = ((story()?.view as? ComposeView)?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode ?: return emptyList()
            return subtree(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        }
        // The story's product loads first, then the products of its collection.
        waitFor { story()?.viewModel?.state?.value?.isLoading == false }
        waitFor { texts().any { "Cotton Tee" in it } }
        val shown = texts()
        assertTrue("$shown ${story()?.viewModel?.state?.value}", shown.any { "Linen Shirt" in it } && shown.any { "Cotton Tee" in it })
    }
}
