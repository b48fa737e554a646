package app.ui9

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.animationsOff
import backend.storeSeed
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.opened
import com.dorravex.android.ui.MainActivity
import com.dorravex.android.ui.SplashActivity
import com.dorravex.android.ui.common.widget.CustomExoPlayer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The podcast tab, from the launcher start (remote config from the backend stand-in on the app's
 * port): its screen (StreamingFragment) shows the podcast theme's video background in the app's
 * CustomExoPlayer, whose player is handed the stream's media item.
 *
 * Draft: the podcast tab opens StreamingFragment (MainFlow.onTabSelected), but under Robolectric the
 * fragment's ComposeView stays 0x0 with a layout requested (its container is laid out, 320x414, inside
 * VennMainContent's AndroidView; no frame lays the new child out, even with the clock advanced), so the
 * screen's Scaffold never composes its content and no player is made.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastTabTest {

    private val stream = "http://127.0.0.1:8080/media/podcast.mp4"

    /** The seed with a podcast tab in the journal's place and a podcast theme with a video background. */
    private fun podcastSeed(): JsonObject {
        val seed = storeSeed()
        val info = seed["info"] as JsonObject
        val tabs = (info["vennTabBarItems"] as JsonArray).toMutableList()
        tabs[2] = Json.parseToJsonElement("""{"tabBarType": "podcast", "title": "Listen"}""")
        val theme = Json.parseToJsonElement("""{"podcastTheme": {"hypatia": {"videoBackground": "$stream"}}}""")
        return JsonObject(seed + ("info" to JsonObject(info + ("vennTabBarItems" to JsonArray(tabs)) + ("theme" to theme))))
    }

    private val store = TestStore(podcastSeed())

    @Before
    fun startBackend() {
        AndroidKeyStoreStandIn.install()
        animationsOff()
        store.backend.start(8080)
    }

    @After
    fun stopBackend() {
        store.backend.stop()
    }

    private fun View.players(): List<CustomExoPlayer> = when (this) {
        is CustomExoPlayer -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).players() }
        else -> emptyList()
    }

    @Test
    fun thePodcastTabPlaysTheThemesVideoBackground() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, opened(splash)).setup().get()
        val fragments = main.supportFragmentManager
        val shown = { fragments.findFragmentById(R.id.fragment_container) }
        waitFor { fragments.findFragmentByTag("home") != null }

        val podcast = main.binding.navView.menu.getItem(2)
        assertEquals("Listen", podcast.title.toString())
        main.binding.navView.selectedItemId = podcast.itemId
        waitFor { shown() is StreamingFragment }
        // The screen's Scaffold composes its content when it is laid out, on the next frames.
        repeat(100) { if (shown()!!.requireView().players().isEmpty()) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

        val player = (shown() as StreamingFragment).requireView().players().single().player!!
        assertEquals(stream, player.currentMediaItem?.localConfiguration?.uri.toString())
    }
}
