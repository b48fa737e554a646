package app.gallery

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import backend.drawnIn
import backend.layOut
import backend.subtree
import backend.TestStore
import backend.storeSeed
import backend.waitFor
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.api.BasketItem
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The quick-add sheet (product), from the launcher start with the remote config's quickAddV2 on
 * (backend stand-in on the app's port): MainActivity's router opens CategoryFragment for a
 * product, whose view model the app's graph builds. The sheet chooses no variant itself: the first
 * variant tapped is chosen, and the next one tapped (the sheet now holds a choice) goes into the basket.
 */
@RunWith(RobolectricTestRunner::class)
class QuickAddTest {

    @get:Rule
    val store = TestStore(storeSeed().let { JsonObject(it + ("info" to withGridCellTheme(JsonObject(it["info"] as JsonObject + ("quickAddV2" to JsonPrimitive(true)))))) }, port = 8080)

    @Test
    fun theTappedVariantGoesIntoTheBasket() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }

        main.router.openQuickAdd("102", false)
        main.supportFragmentManager.executePendingTransactions()
        val sheet = main.supportFragmentManager.findFragmentByTag("quick_add_fragment") as CategoryFragment
        // The button as shown (merged with its label; the selector's measured copy is never placed).
        fun variant(label: String) = ((sheet.requireView() as ComposeView).getChildAt(0) as? RootForTest)?.semanticsOwner?.rootSemanticsNode?.let(::subtree)
            ?.firstOrNull { node ->
                SemanticsActions.OnClick in node.config && generateSequence(node) { it.parent }.all { it.layoutInfo.isPlaced } &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            }
        waitFor { variant("White") != null }
        variant("White")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { sheet.viewModel.state.value.userInputData.selectedVariation != null }
        ShadowLooper.idleMainLooper()
        variant("Black")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { store.appPrefs.newBasket.isNotEmpty() }

        assertEquals(listOf(BasketItem("102", "1022", 1)), store.appPrefs.newBasket)
    }

    @Test
    fun aDiscountedProductShowsItsPriceThenItsOriginalPriceStruckThroughAndTheSaving() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }

        // The Cotton Tee's first variant is £15.00, down from £20.00.
        main.router.openQuickAdd("102", false)
        main.supportFragmentManager.executePendingTransactions()
        val sheet = main.supportFragmentManager.findFragmentByTag("quick_add_fragment") as CategoryFragment
        fun label(text: String) = ((sheet.requireView() as ComposeView).getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            ?.let(::subtree)?.lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        waitFor { label("Save 25") != null }

        // The sheet's own window, drawn.
        val picture = layOut(sheet.requireView().rootView)
        val (price, original, saving) = listOf("£15.00", "£20.00", "Save 25").map { label(it)!! }
        assertTrue(listOf(price, original, saving).map { it.boundsInWindow }.toString(), listOf(price, original, saving).all { it.drawnIn(picture) })
        assertTrue("${price.boundsInWindow} ${original.boundsInWindow}", price.boundsInWindow.right <= original.boundsInWindow.left)
        val laidOut = mutableListOf<TextLayoutResult>().also { original.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }
        assertEquals(TextDecoration.LineThrough, laidOut.single().layoutInput.style.textDecoration)
    }
}

/** [info] with a product grid cell theme (v1) that styles the original price, as the quick-add tile draws it. */
private fun withGridCellTheme(info: JsonObject) = JsonObject(info + ("screenConfigurations" to Json.parseToJsonElement("""{"productGridCell": "v1"}""")) +
    ("theme" to JsonObject(info["theme"] as JsonObject + ("productCellGridTheme" to Json.parseToJsonElement("""{"v1": {"originalPrice": {"textStyle": {"textColor": "#666666"}}}}""")))))
