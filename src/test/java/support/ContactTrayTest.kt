/*
 * Starts the app from a contact tray link, waits for the contact screen, then reads its Compose
 * semantics tree to find the clickable rows and their titles. Clicking the WhatsApp row must start
 * a view intent for the link the seeded config gave.
 */
package support

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The contact tray (integrations): a "contactTray" link handed to SplashActivity opens MainActivity
 * with ContentType.ContactTray, whose start opens the router's contact screen; it lists the remote
 * config's contact links, and a tapped one is opened by the device's apps.
 */
@RunWith(RobolectricTestRunner::class)
class ContactTrayTest {

    /**
     * The seeded config gives only phone and WhatsApp links, which the rows below must match in
     * order.
     */
    @get:Rule val store = TestStore(
        seedWithInfo("""{"profilePhoneLink": "tel:+441234567", "profileWhatsappLink": "https://wa.me/441234567"}"""),
        port = 8080,
    )

    @Test
    fun theLinkOpensTheContactScreenAndItsRow() {
        val main = startedMain(Intent(Intent.ACTION_VIEW, Uri.parse("dorravex://contactTray")))
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        waitFor { layOut(main.window.decorView); shown() is ContactFragment }

        // The fragment's view is a ComposeView whose first child is the composition root, and its
        // semantics tree holds the rows.
        val root = ((shown()!!.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode
        // A row is any node that has a click action.
        val rows = subtree(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Each row's title joins every text in its subtree; a row with no text yields an empty
        // string, which is dropped below.
        val titles = rows.map { subtree(it).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { t -> t.text } }
        assertEquals(listOf("Phone", "WhatsApp"), titles.filter { it.isNotEmpty() })
        // Picks the first clickable node whose subtree has the exact text WhatsApp and runs its
        // click action.
        rows.first { subtree(it).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "WhatsApp" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // Robolectric records the intent the click started instead of opening another app.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://wa.me/441234567"), opened.data)
    }
}
