package account2

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.subtree
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Account tab from the launcher start, with the store's profile screen styled Hypatia: the tab's
 * container (account.AccountFragment) opens the themed account screen (account2.AccountFragment,
 * joined to the graph through HiltFragment2), which draws its account actions.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"screenConfigurations": {"profile": "hypatia"}}"""), port = 8080)

    private fun AccountFragment.texts() = subtree(((requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        .map { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { text -> text.text } }.filter { it.isNotEmpty() }

    @Test
    fun theAccountTabShowsTheAccountScreen() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(4).itemId
        val container = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? account.AccountFragment }
        val screen = { container()?.childFragmentManager?.findFragmentByTag("Account") as? AccountFragment }
        waitFor {
            layOut(main.window.decorView)
            screen()?.view != null && "Delete account" in screen()!!.texts()
        }
        assertTrue(screen()!!.texts().toString(), "Delete account" in screen()!!.texts())
    }
}
