/*
 * Renders the home screen as Compose UI inside a fragment. It asks HomeViewModel to load the
 * homepages when the fragment is created, then draws whichever HomeState the ViewModel emits.
 * renderHome picks what to draw for each state: a centred loading spinner, a single scrolling
 * column of MediaSection modules through renderSections for primary and secondary states, or a
 * HorizontalPager through renderMultiPage that draws each page as a primary state. When the theme
 * is full-bleed, onViewCreated hides the system bars and onDestroyView shows them again, so the
 * two must stay paired.
 */
package app.home

import app.analytics.AnalyticsRepository
import android.os.Build
import app.media.Media3Cache
import app.theme.LocalThemeConfig
import app.theme.VennTheme
import app.theme.cell.ResourceProvider
import ui.compose.helpers.ComposeUiHelper.Companion.LoadingIndicator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.BaseFragment
import app.navigation.Togglable
import app.prefs.ButtonLinker
import app.ui9.AppFontProvider
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.navigation2.AppNavigator
import app.config2.StoreLocaleManager
import app.prefs.LocaleSharedPreferences
import app.currency.CurrencyHandler
import app.prefs.PriceFormatter
import app.compose.conditionalModifier
import app.shared.ui.AppHelpers
import ui.withOptionalBackground
import app.image2.ImageComposables.RemoteImage
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo

@Suppress("Deprecation", "RestrictedApi", "KotlinConstantConditions")
class HomeFragment : InjectedFragment(), Togglable {

    /**
     * Every section's button taps go here, while most other section callbacks go to router.
     */
    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var typefaces: AppFontProvider

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    /**
     * Passed to VennTheme as its resource provider, which wraps the whole composition in
     * onCreateView.
     */
    @Inject
    lateinit var homeHelper: ResourceProvider

    @Inject
    lateinit var router: AppNavigator

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var media3Cache: Media3Cache

    @Inject
    lateinit var localeProvider: StoreLocaleManager

    @Inject
    lateinit var localeSharedPreferences: LocaleSharedPreferences

    /**
     * This and localFormat are handed unchanged to every MediaSection, so one instance serves all
     * sections on every page.
     */
    @Inject
    lateinit var currencyHandler: CurrencyHandler

    @Inject
    lateinit var localFormat: PriceFormatter

    /**
     * Evaluated on first use. It is false when the fragment has no arguments or the key is absent,
     * because getBoolean defaults to false.
     */
    private val earlyAccessEnabled: Boolean by lazy {
        arguments?.getBoolean(EARLY_ACCESS_BUNDLE_KEY) ?: false
    }

    /**
     * Null when there are no arguments or no such key. renderMultiPage then opens page 0.
     */
    private val pageIndex: String? by lazy {
        arguments?.getString(HOME_PAGE_BUNDLE_KEY)
    }

    /**
     * Scoped to this fragment through viewModels(), so the same instance and its state outlive
     * configuration changes that recreate the view.
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * Draws the background image and then the state-specific content. The logo, switcher and
     * top-bar callbacks pass theme values to the host, and every non-loading state except the
     * empty else branch reports its logo and switcher on each recomposition.
     */
    @Composable
    fun renderHome(
        modifier: Modifier,
        state: State<HomeState>,
        homePageLogo: (HomepageThemeNavLogo?) -> Unit,
        homePageSwitcher: (HomepageSwitcherTheme?) -> Unit,
        showTopBar: (Boolean) -> Unit,
    ) {
        // Kept across recompositions by remember. Without it, the counter would reset every time
        // the state changes.
        val scrollOffset = remember { mutableFloatStateOf(0f) }
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                /**
                 * Adds each pre-scroll vertical delta to scrollOffset: two drags of -30 and -20
                 * leave it at -50. Returning Offset.Zero consumes nothing, so the scrolling column
                 * inside still gets the full delta.
                 */
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    scrollOffset.floatValue += available.y
                    return Offset.Zero
                }
            }
        }
        val homepageTheme = vennConfig.getTheme().homepageTheme
        // The status bar padding is tied to the theme having no background image. With an image,
        // the box extends under the status bar so the image fills behind it.
        Box(
            modifier = modifier
                .conditionalModifier(homepageTheme?.backgroundImage == null, null) { statusBarsPadding() }
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection)
        ) {
            // Drawn first inside the Box, so it sits behind whatever the state branch draws next.
            RemoteImage(
                modifier = Modifier.fillMaxSize(),
                url = vennConfig.getTheme().homepageTheme?.backgroundImage?.url,
                imageTheme = vennConfig.getTheme().homepageTheme?.backgroundImage,
                contentScale = ContentScale.Crop,
            )
            // Reading state.value here subscribes this composable, so replacing the ViewModel's
            // state redraws only from this point.
            when (val homeState = state.value) {
                is HomeState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // LocalThemeConfig is read from the composition. VennTheme in onCreateView
                        // is what provides it.
                        LoadingIndicator(color = LocalThemeConfig.current.loadingIndicatorColor.color)
                    }
                }

                is PrimaryHomepageState -> {
                    // Primary and secondary states take the same path. Each passes its own
                    // topBarTheme, so renderSections decides top-bar visibility for a single page.
                    homePageLogo(homeState.logo)
                    homePageSwitcher(homeState.switcher)
                    renderSections(homeState, homeState.topBarTheme, showTopBar)
                }

                is SecondaryHomepageState -> {
                    homePageLogo(homeState.logo)
                    homePageSwitcher(homeState.switcher)
                    renderSections(homeState, homeState.topBarTheme, showTopBar)
                }

                is MultiHomepageState -> {
                    // A multi-page state gets no topBarTheme here. renderMultiPage reads the nav
                    // bar theme for the current page instead.
                    homePageLogo(homeState.logo)
                    homePageSwitcher(homeState.switcher)
                    renderMultiPage(homeState, showTopBar)
                }

                else -> {

                }
            }
        }
    }

    /** renderMultiPage called with the composer by hand, as the R8-merged content lambda calls it. */
    @JvmName("renderMultiPageWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun renderMultiPage(state: MultiHomepageState, showTopBar: (Boolean) -> Unit, composer: Composer, changed: Int) {
        (renderMultiPageOf as androidx.compose.runtime.internal.ComposableLambda)(state, showTopBar, composer, changed)
    }

    /**
     * A composable lambda that forwards to the two-argument renderMultiPage. The composer-taking
     * overload above invokes it.
     */
    private val renderMultiPageOf: @Composable (MultiHomepageState, (Boolean) -> Unit) -> Unit =
        { state, showTopBar -> renderMultiPage(state, showTopBar) }

    @Composable
    fun renderMultiPage(
        state: MultiHomepageState,
        showTopBar: (Boolean) -> Unit,
    ) {
        // The argument is parsed as a decimal page number: "2" opens page 2, and null opens page
        // 0. A string that is not a valid integer makes toInt throw.
        val index = pageIndex?.toInt() ?: 0
        // The page count is read through the lambda, so it follows state.items.size.
        val pagerState = rememberPagerState(initialPage = index) { state.items.size }
        // Reading currentPage during composition makes this function recompose whenever the pager
        // moves to another page. The alt text and nav bar lookups below then follow the new page.
        val currentPage = pagerState.currentPage
        // Preferences are matched by their index field, not by list position. When no entry has
        // index equal to currentPage, the alt text is set to null.
        val imageUrls = viewModel.config.getConfig().homepageImagePreferences

        // set alt text of currently previewed home page
        viewModel.imagePreferenceContext.setAltTextOfPreferredImages(
            imageUrls?.firstOrNull { it.index == currentPage }?.altText
        )

        val homepageTheme = vennConfig.getTheme().homepageTheme
        // Top-bar visibility is resolved per page. If the page's nav bar theme says hidden = true,
        // showTopBar(false) is called. If the theme or its hidden flag is null, showTopBar is not
        // called and the previous visibility stays.
        val navBar = homepageTheme?.getNavBarTheme(pagerState.currentPage)
        navBar?.hidden?.let { hidden ->
            showTopBar(!hidden)
        }

        val scope = rememberCoroutineScope()
        // User swiping is disabled, so the page changes only through pagerState. The page count
        // comes from state.items.size through the lambda given to rememberPagerState.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = false,
        ) { page ->
            // Each page draws its own modules with the state's shared data, theme and user input.
            renderSections(
                PrimaryHomepageState(
                    state.items[page], state.switcher, state.logo, state.topBarTheme,
                    state.data, state.selectedProductState, state.userInputData
                ), null
            ) { }
        }
    }

    /** renderSections called with the composer by hand, as the R8-merged content lambda calls it. */
    @JvmName("renderSectionsWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun renderSections(
        state: HomeState,
        topBarTheme: HomepageNavBarTheme?,
        showTopBar: ((Boolean) -> Any?)?,
        composer: Composer,
        changed: Int,
    ) {
        (renderSectionsOf as androidx.compose.runtime.internal.ComposableLambda)(
            state, topBarTheme, (showTopBar ?: { _: Boolean -> }) as (Boolean) -> Unit, composer, changed,
        )
    }

    /**
     * The same forwarding as renderMultiPageOf, for the three-argument renderSections.
     */
    private val renderSectionsOf: @Composable (HomeState, HomepageNavBarTheme?, (Boolean) -> Unit) -> Unit =
        { state, topBarTheme, showTopBar -> renderSections(state, topBarTheme, showTopBar) }

    /**
     * Draws one page's sections in a vertical scrolling column. Each section gets the page data,
     * the user input data, the injected helpers and navigation callbacks.
     */
    @Composable
    fun renderSections(
        state: HomeState,
        topBarTheme: HomepageNavBarTheme?,
        showTopBar: (Boolean) -> Unit,
    ) {
        // Show the top bar unless the nav bar theme hides it
        topBarTheme?.hidden?.not()?.let { showTopBar(it) }
        // Only primary and secondary states carry items, data and user input. Every other state,
        // including MultiHomepageState passed in directly, maps to null here.
        val items = when (state) {
            is SecondaryHomepageState -> state.items
            is PrimaryHomepageState -> state.items
            else -> null
        }
        val data = when (state) {
            is SecondaryHomepageState -> state.data
            is PrimaryHomepageState -> state.data
            else -> null
        }

        val userData = when (state) {
            is SecondaryHomepageState -> state.userInputData
            is PrimaryHomepageState -> state.userInputData
            else -> null
        }

        // If any of the three is missing, nothing is drawn. In particular, a loading or multi-page
        // state passed here produces an empty page, not an error.
        if (items == null || data == null || userData == null) return

        // The column uses verticalScroll, not a lazy list, so every section in items is composed
        // at once. The scroll position is remembered per composition of this column.
        Column(
            modifier = Modifier.Companion.fillMaxSize()
                .withOptionalBackground(vennConfig.getTheme().backgroundColor?.color, RectangleShape)
                .verticalScroll(rememberScrollState())
        ) {
            // Sections appear in list order. If items is empty, the column shows only its optional
            // background colour.
            items.forEach { item ->
                MediaSection(
                    config = item,
                    pageData = data,
                    userData = userData,
                    typefaces = typefaces,
                    analyticsRepository = analyticsRepository,
                    media3Cache = media3Cache,
                    localeSharedPreferences = localeSharedPreferences,
                    localeProvider = localeProvider,
                    currencyHandler = currencyHandler,
                    localFormat = localFormat,
                    customer = vennSharedPreferences.getCustomer(),
                    onButtonClick = { buttonLinker.onButtonClick(it) },
                    onCollectionClick = { router.goToCollection(it) },
                    onCategoryClick = { router.goToCategory(it) },
                    onSearchClick = { router.goToSearch(it) },
                    onVideoClick = { url, autoPlay -> router.goToVideo(url, autoPlay) },
                    onProductListClick = { handle, title, filters -> router.goToProductList(handle, title, filters) },
                    onWebLinkClick = { router.goToWebView(it) },
                    onBrandClick = { handle, title, filters -> router.goToBrand(handle, title, filters) },
                    onSectionViewed = {},
                    onLoginClick = { router.goToLogin() },
                    onSectionError = {},
                    onRegisterClick = { router.goToRegister() },
                    onBlogClick = { router.goToBlog(it) },
                    onStoreClick = { router.goToStore(it) },
                    onWishlistClick = { router.goToWishlist(it) },
                    onCartClick = { router.goToCart(it) },
                    onAccountClick = { router.goToAccount(it) },
                    onImageLoaded = {},
                    onVideoStarted = {},
                    onVideoCompleted = {},
                    onRefresh = {},
                    goToProduct = router::goToProduct,
                )
            }
        }
    }

    override fun isEnabled(): Boolean = false

    override val screenName: String
        get() = "home"

    /**
     * Starts the homepage load as soon as the fragment exists, before any view is made. The view's
     * composition then collects whatever state the load produces.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy argument is resolved here, on the calling thread, before the coroutine starts,
        // so the coroutine only captures a plain Boolean.
        val earlyAccess = earlyAccessEnabled
        // Launched in the ViewModel's scope, so the load keeps running if the view is destroyed.
        // It runs again on every onCreate, including a recreation that reuses the same ViewModel.
        viewModel.viewModelScope.launch { viewModel.loadHomePages(earlyAccess) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment's whole view is this ComposeView. Its content is set once and then redraws
        // from the collected state.
        return ComposeView(requireContext()).apply {
            setContent {

                // Collects the ViewModel's state flow. Reading its value inside renderHome
                // recomposes the screen when the ViewModel replaces the state.
                val state = viewModel.state.collectAsState()

                // The screen's modules read the remote config and theme from the composition.
                VennTheme(vennConfig = vennConfig, resourceProvider = homeHelper) {
                // The logo, switcher and top-bar callbacks passed here do nothing, so the values
                // renderHome reports are not used by this host.
                renderHome(
                    modifier = Modifier,
                    state = state,
                    homePageLogo = { },
                    homePageSwitcher = { },
                    showTopBar = { },
                )
                }
            }
        }
    }

    /**
     * Undoes the bar hiding done in onViewCreated. It checks the same fullBleed condition, so the
     * two stay symmetric only while the theme is unchanged between them.
     */
    override fun onDestroyView() {
        if (vennConfig.getTheme().homepageTheme?.fullBleed == true) {
            activity?.window?.apply {
                // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
                // Clearing it makes the window lay out within the insets again for the next
                // screen.
                clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowCompat.getInsetsController(this, decorView).let { controller ->
                        if (!vennConfig.getConfig().alwaysShowStatusBar) {
                            controller.show(WindowInsetsCompat.Type.systemBars())
                        }
                        controller.show(WindowInsetsCompat.Type.navigationBars())
                        // Restores the default behaviour, so bars no longer appear only as
                        // transient overlays after a swipe.
                        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
                    }
                } else {
                    WindowInsetsControllerCompat(this, decorView).let { controller ->
                        if (!vennConfig.getConfig().alwaysShowStatusBar) {
                            controller.show(WindowInsetsCompat.Type.systemBars())
                        }
                        controller.show(WindowInsetsCompat.Type.navigationBars())
                        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
                    }
                }
            }
        }
        // super is called last, so the window is restored while this fragment's view still exists.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The full-bleed setting is read from the theme each time the view is created, so a
        // recreated view applies it again.
        if (vennConfig.getTheme().homepageTheme?.fullBleed == true) {
            activity?.window?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowCompat.getInsetsController(this, decorView).let { controller ->
                        if (!vennConfig.getConfig().alwaysShowStatusBar) {
                            // systemBars covers both the status and navigation bars. When
                            // alwaysShowStatusBar is true, this step is skipped so the status bar
                            // stays visible.
                            controller.hide(WindowInsetsCompat.Type.systemBars())
                        }
                        // The navigation bars are hidden whatever alwaysShowStatusBar says.
                        controller.hide(WindowInsetsCompat.Type.navigationBars())
                        // With this behaviour, a swipe from the edge reveals the hidden bars
                        // briefly, and they hide again on their own.
                        controller.systemBarsBehavior =
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                } else {
                    WindowInsetsControllerCompat(this, decorView).let { controller ->
                        if (!vennConfig.getConfig().alwaysShowStatusBar) {
                            controller.hide(WindowInsetsCompat.Type.systemBars())
                        }
                        controller.hide(WindowInsetsCompat.Type.navigationBars())
                        controller.systemBarsBehavior =
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                }
            }
        }

        // Reset the early access success flag once it has been seen
        vennSharedPreferences.sharedPreferences.getBoolean("isEarlyAccessSuccess", false)
            .let { booleanEarlyAccess ->
                if (booleanEarlyAccess == true) {
                    // Written only when the flag is true. A later view creation then reads false
                    // and skips the write, so the success state is acted on by a single view
                    // creation.
                    AppHelpers.putBooleanPref(
                        vennSharedPreferences.sharedPreferences,
                        "isEarlyAccessSuccess",
                        false
                    )
                }
            }
    }

    companion object {
        /** The argument the callers set for the early-access entry: true shows only the secondary homepage. */
        const val EARLY_ACCESS_BUNDLE_KEY = "BUNDLE_IS_SECONDARY_HOMEPAGE"

        /** The argument naming the page of a multi-page homepage to open first, as a decimal string. */
        const val HOME_PAGE_BUNDLE_KEY = "BUNDLE_HOMEPAGE_PAYLOAD"
    }
}
