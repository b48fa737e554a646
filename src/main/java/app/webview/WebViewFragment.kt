/*
 * Hosts a WebView screen whose URL, title and toolbar options come from the fragment arguments
 * that newInstance sets. onViewCreated configures the WebView settings, clients and JavaScript
 * bridge, builds extra request headers from the URL's prefix and host, and then loads the page.
 * Basket events from WebViewModel hide the loading view, and cart JSON given to addCartFromJson
 * goes on to the view model. Back presses walk the WebView history before navigating up, and
 * geolocation grants pass through a launcher that is registered in onAttach and released in
 * onDetach.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.X_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.repository.AuthPrefs
import category.CategoryRepository
import app.constants.AppConstants
import app.databinding.WebViewBinding
import app.login.VariantWebViewClient
import app.navigation.Router
import app.navigation.Togglable
import app.theme.cell.ResourceProvider
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.config2.InfoConfigRepository
import app.sdk.util.SdkHelpers
import com.google.gson.Gson
import com.dorravex.android.R
import com.dorravex.model.shared.ShopifyWebCart
import com.dorravex.model.theme.base.LabelTheme
import io.sentry.f1_2
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class WebViewFragment : InjectableWebFragment(), Togglable {

  /**
   * Pending geolocation request; the launcher result callback set up in onAttach answers it, and
   * onDetach clears both fields.
   */
  var geolocationOrigin: String? = null
  var geolocationCallback: GeolocationPermissions.Callback? = null
  val appLinkEnabled by arg<Boolean>()
  val viewModel: WebViewModel by viewModels()

  /**
   * Set in onCreateView; every use goes through a safe call, so calls made without a view do
   * nothing.
   */
  var binding: WebViewBinding? = null

  private val webUrl by arg<String>()
  val sessionId by arg<String>()
  private val pageTitle by arg<String?>()
  private val useCompose by arg<Boolean>()
  var initialized = false
  private val hideToolbar by arg<Boolean>()
  val isDebug by arg<Boolean>()
  @Inject lateinit var router: AppNavigator
  var showLoading = true

  @Inject lateinit var categoryRepository: CategoryRepository
  @Inject lateinit var constants: f1_2
  @Inject lateinit var appConstants: AppConstants
  @Inject lateinit var shopifySharedPreferences: AuthPrefs
  @Inject lateinit var buttonLinker: ButtonLinker
  @Inject lateinit var vennConfig: InfoConfigRepository
  @Inject lateinit var resourceProvider: ResourceProvider

  /**
   * The Togglable answer is the hideToolbar argument, which newInstance stores as the inverse of
   * showToolbar.
   */
  override fun isEnabled(): Boolean = hideToolbar
  lateinit var launcher: ActivityResultLauncher<Array<String>>

  override val screenName: String get() = "web_view"

  fun getAppRouter(): Router {
    return router
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val theme = vennConfig.theme.webViewTheme

    // When useCompose is false, which newInstance sets when showCloseButton is true, the Compose
    // page with its back button is put into composeView; its back action goes through the activity
    // dispatcher, so it reaches the callback registered in onCreate.
    if (!useCompose) {
      binding?.composeView?.setContent {
        WebViewPage(
          toolbarTitle = stringResource(R.string.gift_registry),
          theme = theme?.navigationBar,
          onBackPressed = {
            activity?.onBackPressedDispatcher?.onBackPressed()
          }
        )
      }
    }
    setToolbarTitle(getString(
      R.string.account),
      theme?.navigationBar?.title)

    binding?.webView?.settings?.apply {
      javaScriptEnabled = true
      javaScriptCanOpenWindowsAutomatically = true
      domStorageEnabled = true
      loadWithOverviewMode = true
      useWideViewPort = true
      databaseEnabled = true
      setGeolocationEnabled(true)
    }
    // The flow replays its last event and starts with Reset, so collection hides the loading view
    // right away and again on every later basket event; the view change itself is switched to
    // Main.
    lifecycleScope.launch(Dispatchers.Default) {
      viewModel.eventFlow.collect {
        withContext(Dispatchers.Main) {
          setLoadingVisible(false)
        }
      }
    }

    binding?.webView?.addJavascriptInterface(JsBridge(this), "Android")

    // Exactly one loading indicator shows: the animation when its asset is bundled, otherwise the
    // progress bar.
    binding?.loadingAnimation?.isVisible = hasLoadingAnimation()
    binding?.progressBar?.isVisible = !hasLoadingAnimation()

    if (hasLoadingAnimation()) {
      binding?.loadingAnimation?.setAnimation("webview_fragment_loading.json")
      binding?.loadingAnimation?.colorFilter
    }
    binding?.webView?.webViewClient = FragmentWebViewClient(
      this@WebViewFragment,
      theme
    )

    binding?.webView?.webChromeClient = WebViewChromeClient(this)
    // Define the custom headers
    val additionalHeaders = HashMap<String, String>()
    // This is a plain prefix test on the raw string, so only URLs written with this exact scheme
    // and host get the store headers.
    if (webUrl.startsWith("https://api.shop.example/")) {
      // Add custom headers for the API
      additionalHeaders["storekey"] = constants.A0()
      additionalHeaders["mobile-client"] = "android"

      // Get the user ID and email from shared preferences
      if (shopifySharedPreferences.getCustomerId() != null && shopifySharedPreferences.getCustomerEmail() != null) {
        additionalHeaders["customerId"] = shopifySharedPreferences.getCustomerId() ?: ""
        additionalHeaders["customerEmail"] = shopifySharedPreferences.getCustomerEmail() ?: ""
      }
    }

    // The customer access token is only sent to Shopify hosts
    try {
      val url = URL(webUrl)
      // A missing token leaves the header out rather than sending an empty value.
      val shouldAddAuthToken = isShopifyHost(url)
      if (shouldAddAuthToken) {
        val tokenJson = shopifySharedPreferences.prefs.getString(
          "customerShopifyAccessToken",
          null
        )
        if (tokenJson != null) {
          additionalHeaders["X-Shopify-Customer-Access-Token"] = tokenJson
        }
      }
      Timber.e("Loading web view with url: $webUrl")
      // Load the URL with the additional headers
      binding?.webView?.loadUrl(webUrl, additionalHeaders)
    } catch (e: MalformedURLException) {
      Timber.e(e)
      // Popped once the transaction showing this page has run (a back press inside it throws).
      parentFragmentManager.popBackStack()
    }
  }

  /**
   * Accepts only https URLs whose host, lowercased and with any trailing dot removed, equals one
   * of the two domains or ends in a dot plus one of them; for example SHOP.MyShopify.com. becomes
   * shop.myshopify.com and matches, while evilshopify.com fails because the dot is required.
   */
  private fun isShopifyHost(url: URL): Boolean {
    if (!url.protocol.equals("https", ignoreCase = true)) return false
    val host = url.host?.lowercase(Locale.ROOT)?.trimEnd('.') ?: return false
    return listOf("shopify.com", "myshopify.com").any { domain ->
      host == domain || host.endsWith(".$domain")
    }
  }

  /**
   * Lists the asset root on each call; with no context attached the result is false.
   */
  private fun hasLoadingAnimation(): Boolean {
    val resources = context?.assets?.list("")
    return resources?.contains("webview_fragment_loading.json") == true
  }

  /**
   * The text changes only for a non-null title, and then the pageTitle argument wins when it is
   * set; either way the text is uppercased with the root locale. A theme sets the text colour,
   * with black passed as the fallback to the parser, and the font size.
   */
  fun setToolbarTitle(title: String?, theme: LabelTheme?) {
    if (title != null) {
      // A page title passed in takes precedence over the given title
      val systemPageTitle = pageTitle
      if (systemPageTitle != null) {
        binding?.toolbarTitle?.text = systemPageTitle.uppercase(Locale.ROOT)
      } else {
        binding?.toolbarTitle?.text = title.uppercase(Locale.ROOT)
      }
    }

    if (theme != null) {
      with (binding?.toolbarTitle) {
        val textStyle = theme.textStyle
        this?.setTextColor(SdkHelpers.parseColorOrDefault(Color.BLACK, textStyle.textColor))
        this?.textSize = textStyle.fontSize.toFloat()
      }
    }
  }


  fun setLoadingVisible(visible: Boolean) {
    binding?.loadingView?.isVisible = visible
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Registered with the fragment as owner, so it is active only while this fragment is started
    // and is removed when the fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        val browser = binding?.webView

        if (browser?.canGoBack() == true) {
          // When there's web history, go back
          browser.goBack()
        } else {
          // Otherwise navigate up
          findNavController()?.navigateUp()
        }
      }
    })
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registration happens in onAttach because result launchers must be registered before the
    // fragment is created; whatever the result, the pending origin is granted with retain set to
    // true.
    launcher = registerForActivityResult(
      X_2(1)
    ) {
      geolocationCallback?.invoke(geolocationOrigin, true, true)
    }
  }

  override fun onDetach() {
    // Swaps out the client built with this fragment, then drops the geolocation state and the
    // launcher registration, all before super runs.
    binding?.webView?.webViewClient = VariantWebViewClient(1)
    geolocationOrigin = null
    geolocationCallback = null
    launcher.unregister()
    super.onDetach()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = WebViewBinding.inflate(layoutInflater, container, false)
    this.binding = binding
    return binding.root

  }

  /**
   * Gson maps the JSON onto ShopifyWebCart and throws on malformed text, in which case addCart is
   * not reached.
   */
  fun addCartFromJson(jsonString: String) {

    val cartRequest =
      Gson().fromJson(jsonString, ShopifyWebCart::class.java)
    viewModel.addCart(cartRequest)
  }

  companion object {
    /**
     * The web view screen for url. The arguments are read back under the names of the properties
     * above; the Compose bar with its back button (useCompose false) goes with showCloseButton.
     */
    fun newInstance(
      url: String,
      showToolbar: Boolean,
      title: String?,
      showCloseButton: Boolean,
      appLinkEnabled: Boolean = false,
    ): WebViewFragment = WebViewFragment().apply {
      // hideToolbar and useCompose hold inverses: showToolbar true with showCloseButton false
      // gives hideToolbar false, so isEnabled returns false, and useCompose true, so no Compose
      // page is set.
      arguments = bundleOf(
        "webUrl" to url,
        "hideToolbar" to !showToolbar,
        "pageTitle" to title,
        "useCompose" to !showCloseButton,
        "appLinkEnabled" to appLinkEnabled,
        "sessionId" to "",
        "isDebug" to false,
      )
    }
  }
}
