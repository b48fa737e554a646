package app.productdetail

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.product.state.tapped
import backend.TestStore
import backend.layOut
import backend.subtree
import backend.waitFor
import com.dorravex.android.startedMain
import com.dorravex.model.api.BasketItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The variant selector sheet (product), from the launcher start (backend stand-in on the app's
 * port): MainActivity's router shows ProductDetailFragment for a product, whose view model the
 * app's graph builds; the sheet lists the product's variants, and the one picked goes into the
 * basket by its add button, which closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class VariantSelectorSheetTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun thePickedVariantGoesIntoTheBasket() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }

        main.router.showVariationSelector("103")
        main.supportFragmentManager.executePendingTransactions()
        val sheet = main.supportFragmentManager.findFragmentByTag("variation_selector") as ProductDetailFragment
        fun shown() = ((sheet.view as? ComposeView)?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::subtree).orEmpty()
        fun texts() = shown().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { layOut(sheet.dialog!!.window!!.decorView); shown().tapped("42") != null }
        assertTrue(texts().toString(), texts().containsAll(listOf("Canvas Trainers", "40", "42")))

        shown().tapped("42")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { sheet.viewModel.state.value.selectedVariation?.id == "1032" }
        // The add button hands on the variant of the state it was composed with: let it recompose first.
        ShadowLooper.idleMainLooper()
        shown().tapped("Add to basket")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { store.appPrefs.newBasket.isNotEmpty() && main.supportFragmentManager.findFragmentByTag("variation_selector") == null }

        assertEquals(listOf(BasketItem("103", "1032", 1)), store.appPrefs.newBasket)
    }
}
