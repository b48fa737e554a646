package account2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.TestStore
import backend.awaitValue
import backend.hidesTheScreensBelow
import backend.layOut
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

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

    /** MainActivity from the launcher with its Account tab selected, once the tab's account screen is laid out. */
    private fun accountTab(): MainActivity {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(4).itemId
        waitFor { layOut(main.window.decorView); screen(main)?.view != null }
        return main
    }

    private fun container(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? account.AccountFragment

    private fun screen(main: MainActivity) = container(main)?.childFragmentManager?.findFragmentByTag("Account")

    @Test
    fun theAccountTabShowsTheDefaultAccountScreen() {
        val main = accountTab()
        val screen = { screen(main) as? account.AccountFragment2 }
        val logout = screen()!!.getString(app.R.string.logout)
        assertTrue(texts(screen()!!.requireView()).toString(), logout in texts(screen()!!.requireView()))

        // Its Currency row opens the settings screen over it, which hides it.
        generateSequence(textView(screen()!!.requireView(), "Currency") as View?) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val settings = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? app.settings.SettingsFragment }
        waitFor { settings()?.view != null }
        assertTrue(hidesTheScreensBelow(settings()!!.requireView()))
    }

    /**
     * Back from the orders screen, which replaced the tab's container (its view gone once the fade has run), the
     * container shows its kept account screen again, with no second one added over it.
     */
    @Test
    fun backFromTheOrdersTheAccountTabShowsOneAccountScreen() {
        val main = accountTab()
        val account = container(main)!!
        generateSequence(textView(screen(main)!!.requireView(), "Orders") as View?) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The fade runs as the clock moves on and the window draws; the test fails here if the container's view stays.
        awaitValue { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); layOut(main.window.decorView); Unit.takeIf { account.view == null } }

        main.onBackPressedDispatcher.onBackPressed()
        waitFor { layOut(main.window.decorView); screen(main)?.view != null }
        val children = account.childFragmentManager.apply { executePendingTransactions() }.fragments
        assertEquals(1, children.count { it.tag == "Account" })
    }

    private fun textView(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it), text) } }
}
