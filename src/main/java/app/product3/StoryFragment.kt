package app.product3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.basket2.BasketViewModel
import app.bridge.ServiceHolder
import app.category.ProductStateFactory
import app.compose.lambdas.LambdaDispatch
import app.navigation.HiltInjectedFragment
import app.prefs.VennConfig
import app.product.state.ProductPageViewModel
import app.theme.cell.ResourceProvider
import app.wishlist.WishlistRepository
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
