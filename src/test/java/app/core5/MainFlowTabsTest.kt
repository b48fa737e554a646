package app.core5

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import app.loyalty.LoyaltyFragment
import app.loyalty.LoyaltyTransactionsFragment
import app.plp.search.ShopFragment
import backend.TestStore
import backend.drawnIn
import backend.layOut
import backend.scrolledToDrawn
import backend.seedWithInfo
import backend.subtree
import backend.tapText
import backend.waitFor
import backend.withText
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * MainActivity from the launcher start (remote config from the backend stand-in on the app's port,
 * tabs home, discover, blog, loyalty, account): the Loyalty tab shows the loyalty page of the config with the customer's tier
 * from the stand-in, and its wallet card's button opens the customer's wallet pass; its other
 * modules show the customer's points from the stand-in (the barcode card and the tier link drawn in the window),
 * and a points-history link there opens the customer's transactions (or says there are none); the Shop tab's
 * smart search shows the store's matches.
 */
@RunWith(RobolectricTestRunner::class)
class MainFlowTabsTest {

    @get:Rule
    val store = TestStore(seedWithInfo(loyaltyTab), port = 8080)

    private lateinit var main: MainActivity
    private val loyalty get() = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LoyaltyFragment
    private fun nodes(view: View) = ((view as ViewGroup).getChildAt(0) as? RootForTest)?.let { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    private fun nodes() = nodes(loyalty!!.binding.composeView)
    private fun texts(nodes: List<SemanticsNode> = nodes()) = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /** MainActivity from the start with the Loyalty tab selected, once its page shows the wallet card's button. */
    private fun openLoyaltyTab() {
        main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(3).itemId
        waitFor {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            layOut(main.window.decorView)
            loyalty?.view != null && "Add to wallet" in texts()
        }
    }

    @Test
    fun loyaltyTabShowsTheTierAndOpensTheWalletPass() {
        openLoyaltyTab()
        // The stand-in's tier for the customer's spend (none yet: its first tier) and the customer's name.
        assertTrue(texts().toString(), "Bronze" in texts() && "Welcome, Sam" in texts())

        nodes().tapText("Add to wallet")
        assertEquals(store.backend.baseUrl + "wallet/customer-1", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun loyaltyModulesShowTheCustomersPoints() {
        store.buyOneCottonTee("sam@example.com")
        openLoyaltyTab()
        val texts = texts()
        // The points summary: 15 points from the tee at a point a pound, 85 of the cheapest reward's 100 to go.
        assertTrue(texts.toString(), listOf("Your Current Points", "15", "1 point per £1", "/ 100", "85 points to your next reward").all { it in texts })
        // The next tier, the barcode card with the customer's loyalty id, the calculator, the tier's image link.
        assertTrue(texts.toString(), listOf("185 points to Silver", "Loyalty ID", "loyalty:customer-1", "Points per order", "Points history").all { it in texts })
        // The barcode card's texts and the tier link's button, each scrolled to, are drawn in the window. The reward's
        // image, loading meanwhile, can move them ([scrolledToDrawn] scrolls to each again while it is not drawn).
        for (text in listOf("Current Points", "Loyalty ID", "loyalty:customer-1", "Points history")) {
            assertTrue(text, scrolledToDrawn(main.window.decorView, { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }) { nodes().withText(text) })
        }
    }

    /** The loyalty tab's points-history link tapped: LoyaltyTransactionsFragment, once its list shows [text]. */
    private fun openPointsHistory(text: String): View {
        openLoyaltyTab()
        nodes().tapText("Points history")
        val history = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LoyaltyTransactionsFragment }
        waitFor {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            layOut(main.window.decorView)
            history()?.view?.let { text in texts(nodes(it)) } == true
        }
        return history()!!.requireView()
    }

    @Test
    fun aPointsHistoryLinkOpensTheTransactions() {
        store.buyOneCottonTee("sam@example.com")
        val history = openPointsHistory("15")
        // The tee's transaction: 15 points added, 15 in all.
        assertEquals(2, texts(nodes(history)).count { it == "15" })
    }

    /** A customer with no transactions: the points history draws that there are none. */
    @Test
    fun aPointsHistoryWithNoTransactionsSaysSo() {
        val history = openPointsHistory("No transactions")
        val none = nodes(history).single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "No transactions" }
        assertTrue(none.drawnIn(layOut(main.window.decorView)))
    }

    /** With the seed's smart search on, a term typed into the Shop tab's search bar: the store's matches drawn below it. */
    @Test
    fun aSmartSearchOnTheShopTabShowsTheStoresMatchesAsTyped() {
        main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(1).itemId
        val shop = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ShopFragment }
        val field = { shop()?.view?.let { nodes(it) }.orEmpty().singleOrNull { SemanticsActions.SetText in it.config } }
        waitFor { layOut(main.window.decorView); field() != null }
        field()!!.config[SemanticsActions.OnClick].action!!()
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("linen"))

        val name = { nodes(shop()!!.requireView()).singleOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Linen Shirt" } }
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); layOut(main.window.decorView); name() != null }
        assertTrue(name()!!.drawnIn(layOut(main.window.decorView)))
    }
}

/**
 * The seed's tabs with a loyalty tab in the basket's place, smart search on the Shop tab, and a loyalty page of the tier title, the wallet card and the
 * other loyalty modules (the first tier's image link opening the points history), the first tier needing 200 points for Silver.
 */
private val loyaltyTab = """{"shopSmartSearch": true, "vennTabBarItems": [{"tabBarType": "home", "title": "Home"}, {"tabBarType": "discover", "title": "Shop"},
    {"tabBarType": "blog", "title": "Journal"}, {"tabBarType": "loyalty", "title": "Rewards"}, {"tabBarType": "account", "title": "Account"}],
    "loyaltyInfo": {"tierPointRequirements": {"0": {"nextTierPoints": 200, "nextTierName": "Silver"}}},
    "theme": {"loyaltyTheme": {"hypatia": {"transactionsTheme": {"cell": {}}}}},
    "loyaltyPages": [[{"moduleType": "VLoyaltyTierTitle", "attributes": {}},
    {"moduleType": "VVirtualWalletCard", "attributes": {"addToWalletLabel": {"text": "Add to wallet"}}},
    {"moduleType": "VLoyaltyPointsSummary", "attributes": {"pointsInfoLabel": {"text": "%@ point per %@"}}},
    {"moduleType": "VLoyaltyNextTierRequirements", "attributes": {"label": {"text": "%@ points to %@"}}},
    {"moduleType": "VLoyaltyBarcodeCard", "attributes": {}},
    {"moduleType": "VLoyaltyRewardsCarousel", "attributes": {}},
    {"moduleType": "VLoyaltyPointsCalculator", "attributes": {"titleValueLabel": {"title": {"text": "Points per order"}}}},
    {"moduleType": "VLoyaltyTierImageLinks", "attributes": {"tiers": {"0": {"button": {"text": "Points history", "textStyle": {"textColor": "#000000"}}, "link": {"type": "loyaltyTransactions"}}}}}]]}"""
