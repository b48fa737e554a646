package app.gallery

import backend.TestStore
import backend.layOut
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.ImageConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The media gallery (product), from the launcher start (backend stand-in on the app's port):
 * MainActivity's router adds GalleryFragment into fragment_container with the media handed to it,
 * whose first image is fetched from its host, and back returns to the screen below.
 */
@RunWith(RobolectricTestRunner::class)
class MediaGalleryTest {

    @get:Rule
    val store = TestStore(port = 8080)

    /** The images' host: notes the paths asked for. */
    private val fetched = Collections.synchronizedList(mutableListOf<String>())
    private val images = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { it.use { call -> fetched += call.requestURI.path; call.sendResponseHeaders(404, -1) } }
        start()
    }

    @After
    fun stopImages() {
        images.stop(0)
    }

    @Test
    fun theGalleryShowsTheMediaHandedAndBackReturns() {
        val main = startedMain()
        val fragments = main.supportFragmentManager
        val shown = { fragments.findFragmentById(R.id.fragment_container) }
        waitFor { fragments.findFragmentByTag("home") != null }
        val home = shown()

        val host = "http://127.0.0.1:${images.address.port}"
        val media = GalleryMediaList(imageConfigs = listOf(ImageConfig("i-1", "$host/img/1.png"), ImageConfig("i-2", "$host/img/2.png")))
        main.router.openMediaGallery("102", 0, media, null)
        waitFor { layOut(main.window.decorView); shown() is GalleryFragment && "/img/1.png" in fetched }
        assertTrue(shown() is GalleryFragment)
        assertTrue(fetched.toString(), "/img/1.png" in fetched)

        main.onBackPressedDispatcher.onBackPressed()
        waitFor { shown() === home }
        assertTrue(shown() === home)
        assertEquals(0, fragments.backStackEntryCount)
    }
}
