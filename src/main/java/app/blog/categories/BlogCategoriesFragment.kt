/*
 * Hosts the blog categories screen as a Compose view. Hilt injects the config and tracker, the
 * fragment-scoped view model supplies state, and BlogCategoryContent receives the fragment itself
 * so it can reach the view model, strings and fragment manager.
 */
package app.blog.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.navigation.Togglable
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.theme.VennTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BlogCategoriesFragment : Hilt_BlogCategoriesFragment(), Togglable {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var tracker: ButtonLinker

    var router: AppNavigator? = null

    /**
     * Read once on first access; a missing argument bundle, a missing key or a non-Boolean value
     * all give false.
     */
    val isHomepageBlogStyle by lazy {
        arguments?.get("IS_HOMEPAGE_BLOG_STYLE") as? Boolean ?: false
    }

    override val screenName: String
        get() = "blogs_categories"

    override fun isEnabled(): Boolean = false

    /**
     * Scoped to this fragment, so it survives configuration changes while the Compose content
     * reads it through the fragment.
     */
    val viewModel: BlogCategoriesViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // vennConfig must already be injected here; Hilt does this when the fragment attaches,
        // before onCreateView runs.
        return ComposeView(requireContext()).apply {
            setContent {
                VennTheme(vennConfig) {
                    BlogCategoryContent(
                        this@BlogCategoriesFragment,
                    )
                }
            }
        }
    }
}
