package app.product.state

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.restock.RestockNotifyFragment
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.waitFor
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.api.RestockNotificationRecord
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Back-in-stock alerts (product): the product page opened through MainActivity's router, with the
 * selector's restock alerts on in the remote config's page. An out-of-stock variant (the seed's
 * Linen Shirt in M) opens the notify-me sheet (RestockNotifyFragment), whose variant tapped asks
 * the store for its alert, kept under restockNotifications.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageRestockTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"productPage": [
        {"moduleType": "VProductInfoBar", "attributes": {"hideProductButtons": false}},
        {"moduleType": "VSingleVariationSelector", "attributes": {"options": {"enableRestockNotifications": true}}}]}"""), port = 8080)

    private lateinit var main: MainActivity

    /** The nodes of product [id]'s page opened through the router, once loaded. */
    private fun openedProduct(id: String, handle: String): () -> List<SemanticsNode> {
        main = startedMain()
        val page = main.openedProduct(id, handle)
        val shown = { subtree(((page.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        waitFor { layOut(main.window.decorView); shown().tapped("M") != null }
        return shown
    }

    @Test
    fun anOutOfStockVariantsNotifyMeAsksForItsAlert() {
        store.appPrefs.fcmToken = "token-1"
        val shown = openedProduct("101", "linen-shirt")
        shown().tapped("M")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { main.supportFragmentManager.findFragmentByTag("restock_notification") != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("restock_notification") as RestockNotifyFragment
        val offered = { subtree(((sheet.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        waitFor { layOut(sheet.requireDialog().window!!.decorView); offered().tapped("M") != null }

        offered().tapped("M")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { store.appPrefs.restockNotifications.isNotEmpty() }

        assertEquals(listOf(RestockNotificationRecord("101", "1012")), store.appPrefs.restockNotifications)
    }
}
