package app.gallery

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorravex.model.api.BasketItem
import app.config2.ComponentFactory
import app.product.state.ProductPageViewModel
import backend.TestStore
import backend.storeSeed
import java.time.Duration
import com.dorravex.android.ui.LockoutActivity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import restock.notification.RestockRepository
import restock.notification.RestockService

/**
 * The quick-add sheet (product): the router's openQuickAdd shows CategoryFragment for a product,
 * whose tile lists the variants from the backend stand-in; the variant tapped goes into the basket.
 * No @Config application: the manifest's MainApplication runs, so the activity and the sheet get
 * their Hilt components from the app's graph.
 * Draft (s22h): hangs in the first idleFor(50 ms): an InfiniteTransition (the tile's loading
 * indicator) keeps getting frames inside Recomposer.runRecomposeAndApplyChanges without the clock
 * moving on, so the main looper never reaches the end of even 50 ms.
 */
@RunWith(RobolectricTestRunner::class)
class QuickAddTest {

    /** The seed's remote config with the quick-add sheet switched on. */
    @get:Rule val store = TestStore(storeSeed().let { JsonObject(it + ("info" to JsonObject(it["info"] as JsonObject + ("quickAddV2" to JsonPrimitive(true))))) })

    /** The sheet's view model as SwitchingProvider's case 28 builds it, on the stand-in's port. */
    private fun pageViewModel() = with(store) {
        ProductPageViewModel(
            productRepository2, productsRepository, productStateFactory, emptyWishlist, cartRepository, categoryRepository, config, recentlyViewed,
            RestockRepository(retrofit.create(RestockService::class.java), appPrefs, analytics), moduleLoader(), appPrefs, priceResolver,
            priceFormatter, analytics, currencyService,
        )
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @Test
    fun theTappedVariantGoesIntoTheBasket() {
        store.fetchRemoteConfig()
        val page = pageViewModel()
        val start = Intent().putExtra("LOCKOUT_BUTTON_LINK", "https://local-store.test")
            .putExtra("LOCKOUT_BUTTON_TEXT", "Visit").putExtra("LOCKOUT_MESSAGEs", "Closed")
        val activity = Robolectric.buildActivity(LockoutActivity::class.java, start).setup().get()
        // The app's Hilt factory hands the sheet its view model; here it is put in the sheet's store.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                ViewModelProvider(f, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = page as T
                })[ProductPageViewModel::class.java]
            }
        }, false)

        (activity.generatedComponent() as ComponentFactory).getRouter().openQuickAdd("102", false)
        activity.supportFragmentManager.executePendingTransactions()
        // Compose keeps asking for frames while anything animates, so the looper is driven by time.
        val looper = shadowOf(Looper.getMainLooper())
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < deadline) { looper.idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        }
        idleUntil { !page.state.value.isLoading }
        looper.idleFor(Duration.ofMillis(500))

        val sheet = activity.supportFragmentManager.findFragmentByTag("quick_add_fragment") as CategoryFragment
        val root = ((sheet.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val black = nodes(root).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Black" } }
        black.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { store.cartRepository.getItems().isNotEmpty() }

        assertEquals(listOf(BasketItem("102", "1022", 1)), store.cartRepository.getItems())
    }
}
