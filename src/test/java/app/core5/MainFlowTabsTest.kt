package app.core5

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.loyalty.LoyaltyFragment
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.waitFor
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
 * tabs home, discover, blog, loyalty, account): the Loyalty tab shows the loyalty page of the config
 * with the customer's tier from the stand-in, and its wallet card's button opens the customer's
 * wallet pass.
 */
@RunWith(RobolectricTestRunner::class)
class MainFlowTabsTest {

    @get:Rule
    val store = TestStore(seedWithInfo(loyaltyTab), port = 8080)

    @Test
    fun loyaltyTabShowsTheTierAndOpensTheWalletPass() {
        val main: MainActivity = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(3).itemId
        val loyalty = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LoyaltyFragment }
        val nodes = { subtree((loyalty()!!.binding.composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        val texts = { nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } } }
        waitFor {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            layOut(main.window.decorView)
            loyalty()?.view != null && "Add to wallet" in texts()
        }
        // The stand-in's tier for the customer's spend (none yet: its first tier) and the customer's name.
        assertTrue(texts().toString(), "Bronze" in texts() && "Welcome, Sam" in texts())

        var button = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Add to wallet" }
        while (button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent!!
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(store.backend.baseUrl + "wallet/customer-1", shadowOf(main).nextStartedActivity.dataString)
    }
}

/** The seed's tabs with a loyalty tab in the basket's place, and a loyalty page of the tier title and the wallet card. */
private val loyaltyTab = """{"vennTabBarItems": [{"tabBarType": "home", "title": "Home"}, {"tabBarType": "discover", "title": "Shop"},
    {"tabBarType": "blog", "title": "Journal"}, {"tabBarType": "loyalty", "title": "Rewards"}, {"tabBarType": "account", "title": "Account"}],
    "loyaltyPages": [[{"moduleType": "VLoyaltyTierTitle", "attributes": {}},
    {"moduleType": "VVirtualWalletCard", "attributes": {"addToWalletLabel": {"text": "Add to wallet"}}}]]}"""
