package app.page

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import backend.TestStore
import backend.layOut
import backend.subtree
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A content page of the store opened through the router from the launcher start: it draws its modules. */
@RunWith(RobolectricTestRunner::class)
class PageScreenTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun aStorePageDrawsItsModules() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openFragment(PageFragment().apply { arguments = bundleOf("id" to "about") }, "page")
        val texts = {
            val view = main.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view as? ComposeView
            val root = (view?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            root?.let(::subtree).orEmpty().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        }
        waitFor { layOut(main.window.decorView); "A small local shop." in texts() }
        assertTrue(texts().toString(), "A small local shop." in texts())
    }
}
