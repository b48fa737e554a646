/*
 * Hosts the shop and search screen as Compose content inside a fragment. Navigation arguments are
 * read lazily into properties, which the helper classes taking a ShopFragment (category selection,
 * search callbacks, list openers) use together with the injected dependencies and the two view
 * models. Arguments must be set before any of these properties is first read, since each is read
 * once. onCreate sets the search bar focus flag and placeholder in the fragment-scoped
 * PlpViewModel, and onDestroyView clears the focus flag.
 */
package app.plp.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.compose.lambdas.LambdaDispatch
import androidx.fragment.app.viewModels
import app.category.ProductStateFactory
import app.config2.InfoConfigRepository
import com.dorravex.android.R
import app.menu.MenuViewModel
import app.navigation.FragmentStyle
import app.navigation.Togglable
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.theme.cell.ResourceProvider
import app.ui9.AppFontProvider
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class ShopFragment : BaseHiltViewModelFragment(), Togglable {

    override val screenName: String = "shop"

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var router: AppNavigator

    @Inject
    lateinit var appSettings: ResourceProvider

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var typefaces: AppFontProvider

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var sharedPreferences: VennSharedPreferences

    @Inject
    lateinit var searchState: ProductStateFactory

    /**
     * A missing key or a value of another type yields null, which skips tab selection.
     */
    val selectedTabIndex by lazy { arguments?.get("BUNDLE_SELECTED_TAB_INDEX") as? Int }
    /**
     * Defaults to SearchBar when absent.
     */
    private val fragmentStyle by lazy { arguments?.get("BUNDLE_FRAGMENT_STYLE") as? FragmentStyle ?: FragmentStyle.SearchBar }
    val selectedCategory by lazy { arguments?.get("BUNDLE_SELECTED_CATEGORY") as? String }
    /**
     * Defaults to 0 when absent.
     */
    val containerId by lazy { arguments?.get("BUNDLE_CONTAINER_ID") as? Int ?: 0 }
    private val comeFromVComponent by lazy { arguments?.get("BUNDLE_COME_FROM_V_COMPONET") as? Boolean ?: false }
    val goToSmartSearch by lazy { arguments?.get("BUNDLE_GO_TO_SMART_SEARCH") as? Boolean ?: false }
    private val tabSmartSearch by lazy {arguments?.get("BUNDLE_TAB_SMART_SEARCH") as? Boolean ?: false }

    /**
     * Scoped to the activity, so every fragment in the same activity shares it, unlike
     * shopViewModel below, which belongs to this fragment.
     */
    val searchViewModel : MenuViewModel by viewModels({ requireActivity() })

    fun isComeFromVComponent(): Boolean {
        return comeFromVComponent
    }

    val shopViewModel: PlpViewModel by viewModels({ this })

    /**
     * The toggle is enabled only for screens opened from a V component.
     */
    override fun isEnabled(): Boolean {
        return isComeFromVComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search bar starts focused when opened from a V component or with tab smart search.
        shopViewModel.setSearchBarFocused(isComeFromVComponent() || tabSmartSearch)
        // The placeholder falls back from the Shop theme's search bar placeholder text, to
        // theme2.searchPlaceholder, to the search_products string; the casts throw if vennConfig
        // is not an InfoConfigRepository.
        val placeholder = ((VennStyles.getTheme(
            (vennConfig as InfoConfigRepository).theme2.shopTheme,
            (vennConfig as InfoConfigRepository).infoConfig,
            ScreenConfigurations.Shop
        ).theme)
            ?.navigationBarTheme?.searchBarTheme?.placeholder?.text) ?: (vennConfig as InfoConfigRepository).theme2.searchPlaceholder ?: getString(
            R.string.search_products)
        shopViewModel.mutableViewState.update { it.copy(searchPlaceholder = placeholder) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The UI is Compose: kind 24 of LambdaDispatch draws the shop screen from this fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                LambdaDispatch(this@ShopFragment, 24).invoke(p0.p_2.of(currentComposer), 0)
            }
        }
    }

    override fun onDestroyView() {
        // The fragment-scoped view model outlives the view while the fragment sits on the back
        // stack, so the focus flag is reset here.
        shopViewModel.setSearchBarFocused(false)
        super.onDestroyView()
    }

}
