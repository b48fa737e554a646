package app.filter4

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.drawnIn
import backend.layOut
import backend.nodes
import backend.texts
import backend.waitFor
import backend.windows
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The full-screen filter (the README's seed: no modal screen type, tag filters), opened by
 * MainActivity's router for the shoes category: it draws the filter groups its view model loads.
 */
@RunWith(RobolectricTestRunner::class)
class FilterScreenTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun theFilterPageDrawsItsGroups() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openFilter("cat-shoes", null)
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is FilterFragment }
        waitFor { layOut(main.window.decorView); "tag" in windows().texts() }

        // The sort group and the category's tag group, each placed and drawn.
        val picture = layOut(main.window.decorView)
        for (group in listOf("Sort by", "tag")) {
            val node = windows().nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == group }
            assertTrue("$group at ${node.boundsInWindow}", node.drawnIn(picture))
        }
    }
}
