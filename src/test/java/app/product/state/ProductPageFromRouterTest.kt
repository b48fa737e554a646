package app.product.state

import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.layOut
import backend.subtree
import backend.tapText
import backend.waitFor
import backend.withText
import backend.drawnIn
import backend.scrolledToDrawn
import backend.nodes
import backend.texts
import backend.windows
import com.dorravex.model.api.BasketItem
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import app.basket3.WishlistFragment
import app.gallery.GalleryFragment
import app.settings.waitWhilePopupShows
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A product opened through MainActivity's router (launcher start, the backend stand-in on the app's
 * port): once loaded, its page draws its modules (the stand-in's product page: VGallery, VProductInfoBar,
 * VSingleVariationSelector, VExpandingTextView, VReviewCards, VProductRecommendations) - the info bar's price, struck-through
 * original price and the variant selector's options (no product-page module of the app draws the
 * product's name) - and the info bar's share button hands the router's share intent, a chooser
 * with the product's link; the variant chosen goes into the basket by the add button below the modules;
 * the review cards show the product's reviews from the stand-in. The gallery shows the product's image (tapped,
 * the media gallery), the expanding text its details, the recommendations the related product, which opens its
 * page, whose back arrow returns; the top bar's basket button opens the basket. A related product tapped in the
 * related products grid (beside the carousel) or in the opened expanding product list shows in the page; the
 * sticky bar's quantity picker sets how many go into the basket. The price, a variant and the sticky bar are drawn in the
 * window, the bar at the page's bottom, and so is the expanding product list's title. A variant with selling plans shows the
 * subscription selector, whose plan picked goes into the basket line.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageFromRouterTest {

    @get:Rule
    val store = TestStore(port = 8080)

    private lateinit var main: MainActivity

    private lateinit var page: ProductFragment

    /** The screen MainActivity shows. */
    private fun screen() = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** The nodes of the product page opened through the router. */
    private fun openedProduct(id: String = "102", handle: String = "cotton-tee"): () -> List<SemanticsNode> {
        main = startedMain()
        page = main.openedProduct(id, handle)
        return { subtree(((page.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun aProductOpenedThroughTheRouterShowsItsPriceAndVariants() {
        val shown = openedProduct()
        fun texts() = shown().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { layOut(main.window.decorView); "£15.00" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("£15.00", "£20.00", "White", "Black")))
        // Drawn in the window: the price and a variant above the sticky bar's add button, at the page's bottom.
        fun drawn(text: String) = shown().withText(text).drawnIn(layOut(main.window.decorView))
        waitFor { drawn("£15.00") }
        assertTrue(shown().withText("£15.00").boundsInWindow.toString(), drawn("£15.00") && drawn("Black") && drawn("Add to basket"))
        val add = shown().withText("Add to basket").boundsInWindow
        assertTrue(add.toString(), shown().withText("Black").boundsInWindow.bottom <= add.top && add.bottom > main.window.decorView.height / 2)
    }

    @Test
    fun theShareButtonSharesTheProductsLink() {
        val shown = openedProduct()
        // The share icon: the info bar's clickable node with no text below it, beside its price, past the wishlist heart
        // (the variants' buttons hold their labels, the basket button its description; the gallery's image lies above the price).
        fun share() = shown().besideText("£15.00").drop(1)
        waitFor { layOut(main.window.decorView); share().size == 1 }

        share().single().config[SemanticsActions.OnClick].action!!.invoke()

        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("127.0.0.1:8080/products/cotton-tee", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theAddButtonPutsTheChosenVariantInTheBasket() {
        val shown = openedProduct()
        waitFor { layOut(main.window.decorView); shown().tapped("Black") != null }
        shown().tapped("Black")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The sticky bar's quantity picker (its "+", below the expanding text's) raises the quantity.
        shown().tapped("+")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The page reads the choice from its collected state: let the collector run before the tap.
        ShadowLooper.idleMainLooper()

        shown().tapped("Add to basket")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { store.appPrefs.newBasket.isNotEmpty() }

        assertEquals(listOf(BasketItem("102", "1022", 2)), store.appPrefs.newBasket)
    }

    @Test
    fun theReviewCardsShowTheProductsReviews() {
        val shown = openedProduct("101", "linen-shirt")
        fun texts() = shown().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { layOut(main.window.decorView); "Fits well." in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Lovely", "Fits well.", "Good", "A little long.")))
    }

    @Test
    fun theGalleryDetailsAndRecommendationsShow() {
        val shown = openedProduct("101", "linen-shirt")
        fun texts() = shown().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The recommendations (the products that share a tag) come after the product.
        waitFor { layOut(main.window.decorView); "Canvas Trainers" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Details", "+", "You may also like")))

        shown().tapText("Details")
        waitFor { layOut(main.window.decorView); "Woven from Irish linen." in texts() }

        // The gallery's one image, below the top bar's back arrow, opens the media gallery.
        shown().unlabelled()[1].config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { screen() is GalleryFragment }
        assertTrue(screen().toString(), screen() is GalleryFragment)
    }

    @Test
    fun aRecommendedProductOpensItsPageAndBackReturns() {
        val shown = openedProduct("101", "linen-shirt")
        waitFor { layOut(main.window.decorView); shown().tapped("Canvas Trainers") != null }

        shown().tapped("Canvas Trainers")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { (screen() as? ProductFragment)?.productId == "103" }
        val recommended = screen() as ProductFragment
        assertEquals("103", recommended.productId)
        fun back() = subtree(((recommended.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode).unlabelled()
        waitFor { layOut(main.window.decorView); back().isNotEmpty() }

        back().first().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { screen() === page }
        assertTrue(screen() === page)
    }

    @Test
    fun aRelatedProductTappedShowsInThePage() {
        val shown = openedProduct("101", "linen-shirt")
        fun texts() = shown().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The related product's image in the carousel, then in the grid.
        fun related() = shown().below("Also in")
        waitFor { layOut(main.window.decorView); related().size == 2 }

        related()[1].config[SemanticsActions.OnClick].action!!.invoke()
        // The trainers' sizes in place of the shirt's.
        waitFor { layOut(main.window.decorView); "42" in texts() }
        assertTrue(texts().toString(), screen() === page && "M" !in texts())
    }

    @Test
    fun theExpandingProductListOpensAndAProductTappedShowsInThePage() {
        val shown = openedProduct("101", "linen-shirt")
        fun texts() = shown().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { layOut(main.window.decorView); shown().tapped("Shop the look") != null && "Fits well." in texts() }
        // The title sits below the window's bottom once the page's modules above it have loaded, and they may load after
        // a scroll: scrolled to again, from the page as last laid out, until it is drawn.
        val titleDrawn = scrolledToDrawn(main.window.decorView) { shown().withText("Shop the look") }
        val title = shown().withText("Shop the look")
        assertTrue("Shop the look at ${title.boundsInWindow}, ${title.positionInRoot}", titleDrawn)

        // Tapped while the page is still loading, before its reviews have come: the review cards, drawn once they come,
        // leave the list open.
        val reviews = page.viewModel.state.value.data.judgeMeResponseState!!
        page.viewModel.mutableState.update { it.copy(data = it.data.copy(judgeMeResponseState = null)) }
        waitFor { layOut(main.window.decorView); "Fits well." !in texts() }
        shown().tapped("Shop the look")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The list's products (the related product) as images.
        waitFor { layOut(main.window.decorView); shown().below("Shop the look").isNotEmpty() }
        page.viewModel.mutableState.update { it.copy(data = it.data.copy(judgeMeResponseState = reviews)) }
        waitFor { layOut(main.window.decorView); "Fits well." in texts() }
        // The product drawn in the window (its image, in its colour), scrolled to as the title is.
        val productDrawn = scrolledToDrawn(main.window.decorView) { shown().below("Shop the look").first() }
        val product = shown().below("Shop the look").first()
        assertTrue("the listed product at ${product.boundsInWindow}", productDrawn)
        product.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { layOut(main.window.decorView); "42" in texts() }
        assertTrue(texts().toString(), "M" !in texts())
    }

    @Test
    fun theSubscriptionSelectorShowsItsPlansAndThePlanTappedGoesIntoTheBasket() {
        val shown = openedProduct("103", "canvas-trainers")
        fun texts() = shown().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { layOut(main.window.decorView); shown().tapped("40") != null }
        // The variant with selling plans: the selector shows its options, subscription chosen with the first plan.
        shown().tapped("40")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { layOut(main.window.decorView); "Every 2 weeks" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Subscribe & Save", "Save 10%", "£49.50", "One time purchase")))

        // The plans' drop-down, in its popup; the plan tapped is the one the basket line takes.
        shown().tapped("Every 2 weeks")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitWhilePopupShows { "Every month" in windows().texts() }
        windows().nodes().tapped("Every month")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitWhilePopupShows { "Every 2 weeks" !in windows().texts() }
        shown().tapped("Add to basket")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { store.appPrefs.newBasket.isNotEmpty() }

        assertEquals(listOf(BasketItem("103", "1031", 1, sellingPlanId = "sp-2")), store.appPrefs.newBasket)
    }

    @Test
    fun theBasketButtonOpensTheBasket() {
        val shown = openedProduct()
        fun basket() = shown().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Basket") }
        waitFor { layOut(main.window.decorView); basket() != null }

        generateSequence(basket()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { screen() is WishlistFragment }
        assertTrue(screen().toString(), screen() is WishlistFragment)
    }
}

/** The clickable nodes with no text or description below them: the top bar's back arrow first, then the images and icons. */
fun List<SemanticsNode>.unlabelled(): List<SemanticsNode> = filter { node ->
    SemanticsActions.OnClick in node.config &&
        subtree(node).none { SemanticsProperties.Text in it.config || SemanticsProperties.ContentDescription in it.config }
}

/** The [unlabelled] nodes on the row of the text [label] (the info bar's icons beside its price, not the gallery's image above it). */
fun List<SemanticsNode>.besideText(label: String): List<SemanticsNode> {
    val row = firstWithText(label)?.boundsInRoot ?: return emptyList()
    return unlabelled().filter { it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top }
}

/** The [unlabelled] nodes placed below the text [title], on the screen or past it. */
private fun List<SemanticsNode>.below(title: String): List<SemanticsNode> {
    val top = firstWithText(title) ?: return emptyList()
    return unlabelled().filter { it.positionInRoot.y >= top.positionInRoot.y + top.size.height }
}

/** The first of these nodes with a text [label] among its texts, if any. */
private fun List<SemanticsNode>.firstWithText(label: String): SemanticsNode? =
    firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }

/** MainActivity's router opens product [id] ([handle]); the page, once it is MainActivity's screen. */
fun MainActivity.openedProduct(id: String, handle: String): ProductFragment {
    waitFor { supportFragmentManager.findFragmentByTag("home") != null }
    router.openProduct(id, handle)
    waitFor { supportFragmentManager.findFragmentById(R.id.fragment_container) is ProductFragment }
    return supportFragmentManager.findFragmentById(R.id.fragment_container) as ProductFragment
}

/** The innermost placed clickable node that reads [label] (a variation selector's measured copy is never placed). */
fun List<SemanticsNode>.tapped(label: String): SemanticsNode? = lastOrNull { node ->
    SemanticsActions.OnClick in node.config && generateSequence(node) { it.parent }.all { it.layoutInfo.isPlaced } &&
        subtree(node).any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
}
