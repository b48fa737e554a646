/*
 * Shows one blog post: a WebView for the page, a loading indicator, and optional shoppable-product
 * buttons. Hilt injects the config, repositories and helpers as fields, and BlogPostLoader and
 * BlogPostViewSetup read them straight from the fragment. onViewCreated styles the screen,
 * prepares the WebView and then starts the loader on an IO coroutine. The loader finds the post
 * and hands it to the view setup on the main thread. Because those classes use binding and the
 * injected fields, they can only run after onCreateView.
 */
package app.ui3

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.blog3.BlogPostRepository
import category.CategoryRepository
import app.compose.lambdas.LambdaDispatch
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.theme.cell.ResourceProvider
import app.ui9.AppFontProvider
import app.util.parseColorOrDefault
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.blog.BlogTheme
import databinding.FragmentBlogPostBinding
import extensions.setVisible
import io.sentry.f1_2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.Router
import app.constants.AppConstants

class BlogPostFragment : Hilt_BlogPostFragment() {

    override val screenName = "blog_post"

    /**
     * Lists the asset root again on every call, so onViewCreated repeats the lookup three times;
     * it returns false while the fragment has no context.
     */
    fun hasLoadingAsset() =
        context?.assets?.list("")?.contains("blog_fragment_loading.json") ?: false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(this, 0)
        )
    }

    lateinit var binding: FragmentBlogPostBinding
    @Inject
    lateinit var vennConfig: VennConfig
    @Inject
    lateinit var blogsRepository: BlogPostRepository
    @Inject
    lateinit var categoryRepository: CategoryRepository
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var appConstants: AppConstants
    @Inject
    lateinit var constants: f1_2
    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var buttonLinker: ButtonLinker
    @Inject
    lateinit var typefaces: AppFontProvider

    val viewModel: BlogPostViewModel by viewModels()

    // Key of the blog post to show
    val postKey = lazy(BackClickHandler(this, 2))

    var isFirstRun = true

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBlogPostBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            LambdaDispatch(this@BlogPostFragment, 4).invoke(currentComposer, 0)
        }
        // Added over the Journal, the screen draws the blog theme's background (the layout's root
        // has the window's where no blog theme is set).
        VennStyles.getTheme(vennConfig.theme.blogTheme, vennConfig.infoConfig, ScreenConfigurations.BlogTheme).theme
            ?.let { view.setBackgroundColor(parseColorOrDefault(Color.WHITE, it.backgroundColor)) }
        // 0 and 8 are View.VISIBLE and View.GONE: the animation shows when the asset exists,
        // otherwise the plain progress bar, never both.
        binding.lottieView.visibility = if (hasLoadingAsset()) 0 else 8
        binding.progressBar.visibility = if (!hasLoadingAsset()) 0 else 8
        if (hasLoadingAsset()) {
            binding.lottieView.setAnimation("blog_fragment_loading.json")
        }

        binding.titleText.setText(R.string.blog_post_title)

        binding.webView.settings.javaScriptEnabled = true

        // Settings and client are set before the loader starts, so they apply to the first page it
        // loads.
        binding.webView.webViewClient = BlogPostWebViewClient(this, 0)

        // Tied to the view lifecycle, so the lookup is cancelled when the view is destroyed and
        // the main-thread setup is not reached with a stale binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            BlogPostLoader(this@BlogPostFragment).invoke(this)
        }
    }

    fun setContainerVisible(visible: Boolean) {
        binding.loadingContainer.let { container ->
            container.setVisible(visible)
        }
    }
}
