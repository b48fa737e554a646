package app.product3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.basket2.BasketViewModel
import app.bridge.ServiceHolder
import app.category.ProductStateFactory
import app.compose.lambdas.LambdaDispatch
import app.image2.toProductGridStyles
import app.navigation.HiltInjectedFragment
import app.navigation.Router
import app.prefs.VennConfig
import app.product.card.renderProductCell
import app.product.state.ProductPageViewModel
import app.repository.CardPlacement
import app.theme.cell.ResourceProvider
import app.wishlist.WishlistRepository
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import p0.Y_2
import javax.inject.Inject

/**
 * The story screen: a product tagged "venn-story" or "venn-product-story", drawn in the store's
 * story theme together with the products of its collections. The navigator opens it with the
 * product's id under the argument "PRODUCT_ID" and the back-stack name "Story"; its fragment
 * component fills the fields (see [HiltInjectedFragment]).
 */
class StoryFragment : HiltInjectedFragment() {
    @Inject lateinit var vennConfig: VennConfig
    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var wishlistRepository: WishlistRepository
    /** The store's backend, from which the products of the story's collections are loaded. */
    @Inject lateinit var productsEndpoint: ServiceHolder
    @Inject lateinit var productStateMapper: ProductStateFactory
    /** Opens the notify-me screen for the story's sold-out products. */
    @Inject lateinit var router: Router

    /** Loads the story's product; the content collects its state. */
    val viewModel: ProductPageViewModel by viewModels()

    /** Changes the basket quantity of the story's products. */
    private val basketViewModel: BasketViewModel by viewModels()

    /** Reads the collection link button's meta fields off the story's product. */
    private val collectionMetaReader: StoryCollectionMetaReader by viewModels()

    override val screenName: String = "Story"

    /** The collection link button's meta-field reader. */
    fun r(): StoryCollectionMetaReader = collectionMetaReader

    /** The store's config, which the content reads the story theme from. */
    fun s(): VennConfig = vennConfig

    /** The basket view model that takes the quantity changes of the story's products. */
    fun u(): BasketViewModel = basketViewModel

    /**
     * The "venn-product-story" layout, with the composer passed by hand: [storyProducts] (one list
     * of product states per collection of the story) as rows of the product list's vertical cards,
     * whose wishlist, basket and notify-me actions go to the three callbacks (guess: the first
     * commit's layout exists nowhere; the story [theme], [paused] state and [onQuantityUpdated]
     * are not read, the vertical card has no quantity picker).
     */
    @Suppress("UNUSED_PARAMETER")
    fun o(
        productState: ProductState, theme: StoryTheme, storyProducts: State<*>, paused: Y_2<Any?>,
        onAddToWishlistClicked: (ProductState) -> Unit, onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit, onQuantityUpdated: (ProductState, Int) -> Unit,
        composer: Composer, changed: Int,
    ) = storyCollections(storyProducts, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, composer)

    /** The "venn-story" layout (its product state may be null): the same collection rows as [o] (guess). */
    @Suppress("UNUSED_PARAMETER")
    fun p(
        productState: ProductState?, theme: StoryTheme, storyProducts: State<*>, paused: Y_2<Any?>,
        onAddToWishlistClicked: (ProductState) -> Unit, onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit, onQuantityUpdated: (ProductState, Int) -> Unit,
        composer: Composer, changed: Int,
    ) = storyCollections(storyProducts, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, composer)

    private fun storyCollections(
        storyProducts: State<*>, onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit, onSubscribeToRestockNotification: (ProductState) -> Unit,
        composer: Composer,
    ) {
        val content: @Composable () -> Unit = {
            val styles = vennConfig.toProductGridStyles()
            val options = vennConfig.getInfoConfig().productCellOptionsConfiguration.plp
            val cellTheme = vennConfig.getInfoConfig().theme.productCellGridTheme[styles]
            val collections = (storyProducts.value as List<*>).filterIsInstance<List<*>>()
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                items(collections) { collection ->
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        items(collection.filterIsInstance<ProductState>()) { product ->
                            renderProductCell(
                                Modifier.width(180.dp), product, options, cellTheme, CardPlacement.PDP,
                                onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
                            )
                        }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    override fun injectMembers(component: Any) {
        StoryFragment_GeneratedInjector::class.java.cast(component).injectStoryFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The story is the product named by "PRODUCT_ID"; without one, nothing is loaded.
        val productId = arguments?.getString("PRODUCT_ID")
        if (productId != null && savedInstanceState == null) {
            viewModel.requestProduct(productId, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The story content collects the view model's state inside the venn theme.
        composeView.setContent(x0.a_2(1920734613, LambdaDispatch(this, 23), true))
        return composeView
    }
}

/** What the fragment component implements to fill the fields of a StoryFragment. */
interface StoryFragment_GeneratedInjector {
    fun injectStoryFragment(fragment: StoryFragment)
}
