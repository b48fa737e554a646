package account2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.TestStore
import backend.hidesTheScreensBelow
import backend.layOut
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Account tab from the launcher start with the stock seed (no profile style): the tab's container
 * (account.AccountFragment) opens the default account screen (account.AccountFragment2, injected
 * through its Hilt base), which draws its sign-out row; its Currency row opens the settings screen
 * (app.settings.SettingsFragment) over it.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultAccountTabTest {

    @get:Rule
    val store = TestStore(port = 8080)

    private fun texts(view: View): List<String> = (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theAccountTabShowsTheDefaultAccountScreen() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(4).itemId
        val container = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? account.AccountFragment }
        val screen = { container()?.childFragmentManager?.findFragmentByTag("Account") as? account.AccountFragment2 }
        waitFor {
            layOut(main.window.decorView)
            screen()?.view != null
        }
        val logout = screen()!!.getString(app.R.string.logout)
        assertTrue(texts(screen()!!.requireView()).toString(), logout in texts(screen()!!.requireView()))

        // Its Currency row opens the settings screen over it, which hides it.
        generateSequence(textView(screen()!!.requireView(), "Currency") as View?) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val settings = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? app.settings.SettingsFragment }
        waitFor { settings()?.view != null }
        assertTrue(hidesTheScreensBelow(settings()!!.requireView()))
    }

    private fun textView(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it), text) } }
}
