/*
 * Shows the wishlist screen, driven by its arguments bundle and injected services. onCreate puts a
 * wishlist list adapter into the injected presenter. onCreateView inflates the layout and builds
 * the binding from its required views. onViewCreated then reads both to set up the empty-state
 * content, the list, the bars and the title, and launches the coroutine that fills the list. That
 * order matters: binding and productAdapterV2 are set only in the earlier callbacks, and reading
 * the lateinit binding before onCreateView throws. The config's variationWishlist flag picks
 * either a linear list on listAdapter or a one-column grid on the presenter's adapter.
 */
package app.wishlist3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.L
import com.google.android.material.appbar.AppBarLayout
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.ui.views.BasketToolbarButtonView
import app.navigation.FragmentStyle
import app.navigation.ScrollHandler
import app.navigation.Togglable
import app.navigation.DisplayMetricsUtil
import app.navigation2.AppNavigator
import app.product.list2.ProductListAdapter
import app.product.list2.ProductListPresenter
import app.product.list2.ProductSpacingDecoration
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import basket.BasketRepository
import com.dorravex.android.R
import com.dorravex.android.databinding.FragmentBookmarksBinding as CoroutineStateHolder
import app.views.findViewByIdRecursive
import app.wishlist.WishlistRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookmarksFragment : HiltFragmentBase(), Togglable {
    @Inject
    lateinit var wishlistRepository: WishlistRepository

    @Inject
    lateinit var navigationHelper: AppNavigator

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var productAdapterWrapper: ProductListPresenter

    @Inject
    lateinit var sessionManager: ButtonLinker

    @Inject
    lateinit var basketRepository: BasketRepository

    /**
     * Set only in onCreateView, and only after every required view was found; a view missing from
     * the layout throws there instead, so this is never left half-built.
     */
    lateinit var binding: CoroutineStateHolder

    /**
     * A missing arguments bundle gives null. A missing EXTRA_TITLE
     * gives null, and onViewCreated then falls back to the wishlist menu title.
     */
    private val title: String? by lazy {
        arguments?.getString(EXTRA_TITLE)
    }

    /**
     * Holds a FragmentStyle constant name, defaulting to STANDARD's name. onViewCreated passes it
     * to valueOf, which throws IllegalArgumentException for any string that names no constant.
     */
    private val navigationMode: String by lazy {
        arguments?.getString(EXTRA_NAVIGATION_MODE) ?: FragmentStyle.STANDARD.toString()
    }

    /**
     * Attached to the list only when variationWishlist is on; otherwise the presenter's
     * productAdapterV2 is used.
     */
    val listAdapter = WishlistAdapter()

    /**
     * A missing arguments bundle and a missing HIDE_NAV_BAR key both give false.
     */
    override fun isEnabled(): Boolean =
        arguments?.getBoolean("HIDE_NAV_BAR") ?: false

    override val screenName: String
        get() = "bookmarks"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // productAdapterV2 must be assigned here, before onViewCreated reads it in the
        // non-variation branch.
        val wrapper = productAdapterWrapper
        // The V2 adapter is the wishlist's own list, built with the wrapper's card provider
        wrapper.productAdapterV2 = WishlistListFactory(this)(wrapper.productCardProvider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds its own inflater from requireContext rather than using the one passed in;
        // requireContext throws IllegalStateException when the fragment has no context.
        val localInflater: LayoutInflater = LayoutInflater.from(requireContext())
        val root: View = localInflater.inflate(R.layout.fragment_bookmarks, container, false)
        // Tracks the ID being looked up, so after a failed lookup it names the first missing view.
        // For example, if the progress bar is absent, id stops at R.id.progressBar and the
        // exception names that view.
        var id: Int = R.id.appBarLayout
        val pAppBarLayout: AppBarLayout? = root
            .findViewByIdRecursive<AppBarLayout?>(R.id.appBarLayout)
        if (pAppBarLayout != null) {
            id = R.id.basketToolbarButton
            val pBasketToolbarButton: BasketToolbarButtonView? = root
                .findViewByIdRecursive<BasketToolbarButtonView?>(
                    R.id.basketToolbarButton
                )
            if (pBasketToolbarButton != null) {
                id = R.id.composeEmptyList
                val pComposeEmptyList: ComposeView? = root
                    .findViewByIdRecursive<ComposeView?>(R.id.composeEmptyList)
                if (pComposeEmptyList != null) {
                    id = R.id.composeInfo
                    val pComposeInfo: ComposeView? = root
                        .findViewByIdRecursive<ComposeView?>(R.id.composeInfo)
                    if (pComposeInfo != null) {
                        id = R.id.emptyListText
                        val pEmptyListText: TextView? = root
                            .findViewByIdRecursive<TextView?>(R.id.emptyListText)
                        if (pEmptyListText != null) {
                            id = R.id.progressBar
                            val pProgressBar: ProgressBar? = root
                                .findViewByIdRecursive<ProgressBar?>(R.id.progressBar)
                            if (pProgressBar != null) {
                                id = R.id.recyclerView
                                val pRecyclerView: RecyclerView? = root
                                    .findViewByIdRecursive<RecyclerView?>(R.id.recyclerView)
                                if (pRecyclerView != null) {
                                    id = R.id.titleBarLayout
                                    val pTitleBarLayout: ConstraintLayout? = root
                                        .findViewByIdRecursive<ConstraintLayout?>(R.id.titleBarLayout)
                                    if (pTitleBarLayout != null) {
                                        id = R.id.titleText
                                        val pTitleText: TextView? = root
                                            .findViewByIdRecursive<TextView?>(R.id.titleText)
                                        if (pTitleText != null) {
                                            id = R.id.toolbar
                                            val pToolbar: Toolbar? = root
                                                .findViewByIdRecursive<Toolbar?>(R.id.toolbar)
                                            if (pToolbar != null) {
                                                // The layout root is cast to ConstraintLayout, so a
                                                // layout with any other root type throws
                                                // ClassCastException here.
                                                binding = CoroutineStateHolder(
                                                    root as ConstraintLayout,
                                                    pAppBarLayout,
                                                    pBasketToolbarButton,
                                                    pComposeEmptyList,
                                                    pComposeInfo,
                                                    pEmptyListText,
                                                    pProgressBar,
                                                    pRecyclerView,
                                                    pTitleBarLayout,
                                                    pTitleText,
                                                    pToolbar
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into a
        // readable name for the message.
        val missingId: String = root.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local copy, so the composable lambda and the coroutine below capture this view's
        // binding even after the field is reassigned for a later view.
        val binding: CoroutineStateHolder = this.binding
        // The configured wishlist empty state (InfoBarRenderer exists nowhere): AppHelpers'
        // wishlistEmptyState with the Wishlist screen's theme; continue shopping goes to the shop
        // (guess: the action is named nowhere else).
        binding.composeInfo.setContent {
            // The theme is resolved inside the composition from the config's wishlist theme and
            // info config, for the Wishlist screen.
            val theme = com.dorravex.model.theme.VennStyles.getTheme(
                vennConfig.theme().wishlistTheme, vennConfig.infoConfig, com.dorravex.model.config.ScreenConfigurations.Wishlist,
            ).theme
            app.venn.support.AppHelpers.wishlistEmptyState(
                theme, sessionManager, { navigationHelper.navigateToDiscover() }, p0.p_2.of(androidx.compose.runtime.currentComposer), 0,
            )
        }
        val appBarLayout = binding.appBarLayout
        val rv_wishlist = binding.recyclerView

        // Registered before either list setup below, so both modes get it; it is given this view's
        // app bar and 0.
        rv_wishlist.addOnScrollListener(ScrollHandler(appBarLayout, 0))

        // Both branches call L with the config and then set an adapter and a layout manager; they
        // differ in adapter, spacing and layout.
        val isVariationWishlist = vennConfig.infoConfig.variationWishlist
        if (isVariationWishlist) {
            binding.recyclerView.L(vennConfig)
            binding.recyclerView.adapter = listAdapter
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context)
            // Adds vertical padding only: dpToPxInt(16) at top and bottom, and zero on the left
            // and right.
            binding.recyclerView.setPadding(
                0,
                DisplayMetricsUtil.dpToPxInt(16),
                0,
                DisplayMetricsUtil.dpToPxInt(16)
            )
        } else {
            // Assigned in onCreate, which runs before this callback.
            val adapterV2 = productAdapterWrapper.productAdapterV2
            binding.recyclerView.L(vennConfig)
            binding.recyclerView.adapter = adapterV2
            // A span count of 1 lays the grid out as a single column; the decoration below is
            // built with dpToPxInt(12).
            val gridLayoutManager = GridLayoutManager(context, 1)
            val spacingDecoration =
                ProductSpacingDecoration(DisplayMetricsUtil.dpToPxInt(12))
            binding.recyclerView.addItemDecoration(spacingDecoration)
            binding.recyclerView.layoutManager = gridLayoutManager
        }
        // MODAL shows a close icon that navigates back. HIDDEN removes the navigation icon and its
        // listener but leaves both bars visible. Every other style, STANDARD included, hides the
        // app bar and the title bar.
        when (FragmentStyle.valueOf(navigationMode)) {
            FragmentStyle.MODAL -> {
                binding.toolbar.setNavigationIcon(R.drawable.ic_close)
                binding.toolbar.setNavigationOnClickListener {
                    navigationHelper.navigateBack()
                }
            }

            FragmentStyle.HIDDEN -> {
                binding.toolbar.navigationIcon = null
                binding.toolbar.setNavigationOnClickListener(null)
            }

            else -> {
                binding.appBarLayout.visibility = View.GONE
                binding.titleBarLayout.visibility = View.GONE
            }
        }
        // An argument title is shown as given; only a null one falls back to the menu title
        // resource.
        val title = this.title ?: this.getString(R.string.menu_title_Wishlist)
        binding.titleText.text = title
        // Launched in the view's lifecycle scope, so the coroutine is cancelled when this view is
        // destroyed and starts again with the new binding on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // The same work as the wishlist start coroutine: collect the wishlist and show its
            // rows, or the empty views.
            WishlistStartCoroutine(this@BookmarksFragment, binding).start()
        }
    }

    /**
     * Argument keys that the lazy properties above read from arguments.
     */
    companion object {
        /** The title argument; without it the wishlist's menu title is shown. */
        const val EXTRA_TITLE = "BUNDLE_FRAGMENT_TITLE"

        /** The argument naming the FragmentStyle of the bars. */
        const val EXTRA_NAVIGATION_MODE = "BUNDLE_FRAGMENT_STYLE"
    }
}
