/*
 * Starts the app from the launcher on a remote config whose third tab is a podcast tab and whose
 * podcast theme names a video background, then checks the podcast screen's player. The first test
 * selects that tab, lays the window out until a CustomExoPlayer appears in StreamingFragment's
 * views, and compares the player's media item with the stream address. The second test keeps the
 * player's playback thread, switches back to the first tab, and waits for the podcast screen to be
 * replaced and that thread to end.
 */
package app.ui9

import android.view.View
import android.view.ViewGroup
import backend.TestStore
import backend.layOut
import backend.storeSeed
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.common.widget.CustomExoPlayer
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The podcast tab, from the launcher start (remote config from the backend stand-in on the app's
 * port): its screen (StreamingFragment) shows the podcast theme's video background in the app's
 * CustomExoPlayer, whose player is handed the stream's media item.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastTabTest {

    /**
     * Served on port 8080, the port the rule's backend listens on; the first test compares the
     * player's media item URI with this exact string.
     */
    private val stream = "http://127.0.0.1:8080/media/podcast.mp4"

    /** The seed with a podcast tab in the journal's place and a podcast theme with a video background. */
    private fun podcastSeed(): JsonObject {
        val seed = storeSeed()
        val info = seed["info"] as JsonObject
        val tabs = (info["vennTabBarItems"] as JsonArray).toMutableList()
        // Index 2 is the third tab, the one the tests later select with menu item 2; replacing it
        // rather than inserting keeps the seed's tab count.
        tabs[2] = Json.parseToJsonElement("""{"tabBarType": "podcast", "title": "Listen"}""")
        val theme = Json.parseToJsonElement("""{"podcastTheme": {"hypatia": {"videoBackground": "$stream"}}}""")
        // Adding a pair to a map replaces that key's value, so the seed's whole "theme" object
        // gives way to the podcast theme alone.
        return JsonObject(seed + ("info" to JsonObject(info + ("vennTabBarItems" to JsonArray(tabs)) + ("theme" to theme))))
    }

    /**
     * The rule is built after stream is initialized, since property initializers run in
     * declaration order; declared the other way round, the seed's template would read stream as
     * null.
     */
    @get:Rule
    val store = TestStore(podcastSeed(), port = 8080)

    /**
     * Depth-first in child order; leaf views that are not players give nothing, and a found
     * player's own children are not searched.
     */
    private fun View.players(): List<CustomExoPlayer> = when (this) {
        is CustomExoPlayer -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).players() }
        else -> emptyList()
    }

    @Test
    fun thePodcastTabPlaysTheThemesVideoBackground() {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        val shown = { fragments.findFragmentById(R.id.fragment_container) }
        // Waiting for the home fragment lets the start finish placing its first tab before another
        // tab is selected.
        waitFor { fragments.findFragmentByTag("home") != null }

        val podcast = main.binding.navView.menu.getItem(2)
        assertEquals("Listen", podcast.title.toString())
        main.binding.navView.selectedItemId = podcast.itemId
        waitFor { shown() is StreamingFragment }
        // layOut runs inside the condition so every poll lays the window out again until the
        // player view has been created.
        waitFor { layOut(main.window.decorView); shown()!!.requireView().players().isNotEmpty() }

        val player = (shown() as StreamingFragment).requireView().players().single().player!!
        // A missing media item makes the URI null, which toString turns into "null", so the
        // assertion fails instead of throwing.
        assertEquals(stream, player.currentMediaItem?.localConfiguration?.uri.toString())
    }

    @Test
    fun leavingThePodcastTabReleasesItsPlayer() {
        val main = startedMain()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(2).itemId
        waitFor { layOut(main.window.decorView); (shown() as? StreamingFragment)?.requireView()?.players()?.isNotEmpty() == true }
        // The playback looper's thread is kept so its end can be checked once the player is
        // released.
        val playback = (shown()!!.requireView().players().single().player as ExoPlayer).playbackLooper.thread

        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(0).itemId
        // Both conditions are needed: the tab switch must have replaced the podcast screen, and
        // the player's thread must have stopped.
        waitFor { shown() != null && shown() !is StreamingFragment && !playback.isAlive }
        assertFalse(playback.isAlive)
    }
}
