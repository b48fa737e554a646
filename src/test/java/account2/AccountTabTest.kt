package account2

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.layOut
import backend.storeSeed
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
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
    val store = TestStore(storeSeed().let { seed ->
        val profile = Json.parseToJsonElement("""{"screenConfigurations": {"profile": "hypatia"}}""") as JsonObject
        JsonObject(seed + ("info" to JsonObject(seed["info"] as JsonObject + profile)))
    }, port = 8080)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun AccountFragment.texts() = nodes(((requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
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
