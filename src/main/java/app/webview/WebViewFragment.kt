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
import timber.log.r8.Timber

class WebViewFragment : InjectableWebFragment(), Togglable {

  var geolocationOrigin: String? = null
  var geolocationCallback: GeolocationPermissions.Callback? = null
  private val appLinkEnabled by arg<Boolean>()
  val viewModel: WebViewModel by viewModels()

  private var binding: WebViewBinding? = null

  private val webUrl by arg<String>()
  private val sessionId by arg<String>()
  private val pageTitle by arg<String?>()
  private val useCompose by arg<Boolean>()
  private var initialized = false
  private val hideToolbar by arg<Boolean>()
  private val isDebug by arg<Boolean>()
  @Inject lateinit var router: AppNavigator
  private var showLoading = true

  @Inject lateinit var analytics: CategoryRepository
  @Inject lateinit var constants: f1_2
  @Inject lateinit var appConstants: AppConstants
  @Inject lateinit var shopifySharedPreferences: AuthPrefs
  @Inject lateinit var appConfig: ButtonLinker
  @Inject lateinit var vennConfig: InfoConfigRepository
  @Inject lateinit var featureFlags: ResourceProvider

  override fun isEnabled(): Boolean = hideToolbar
  lateinit var launcher: ActivityResultLauncher<*>

  override fun getScreenName(): String = "web_view"

  fun getAppRouter(): Router {
    return router
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val theme = vennConfig.theme.webViewTheme

    if (!useCompose) {
      binding?.b?.setContent {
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

    binding?.g?.settings?.apply {
      javaScriptEnabled = true
      javaScriptCanOpenWindowsAutomatically = true
      domStorageEnabled = true
      loadWithOverviewMode = true
      useWideViewPort = true
      databaseEnabled = true
      setGeolocationEnabled(true)
    }
    lifecycleScope.launch(Dispatchers.Default) {
      viewModel.eventFlow.collect {
        withContext(Dispatchers.Main) {
          setLoadingVisible(false)
        }
      }
    }

    binding?.g?.addJavascriptInterface(JsBridge(this), "Android")

    binding?.d?.isVisible = hasLoadingAnimation()
    binding?.e?.isVisible = !hasLoadingAnimation()

    if (hasLoadingAnimation()) {
      binding?.d?.setAnimation("webview_fragment_loading.json")
      binding?.d?.colorFilter
    }
    binding?.g?.webViewClient = FragmentWebViewClient(
      this@WebViewFragment,
      theme
    )

    binding?.g?.webChromeClient = WebViewStateObserver(this, 0)
    // Define the custom headers
    val additionalHeaders = HashMap<String, String>()
    if (webUrl.startsWith("https://api.shop.example")) {
      // Add custom headers for the API
      additionalHeaders["storekey"] = constants.A0()
      additionalHeaders["mobile-client"] = "android"

      // Get the user ID and email from shared preferences
      if (shopifySharedPreferences.customerId != null && shopifySharedPreferences.customerEmail != null) {
        additionalHeaders["customerId"] = shopifySharedPreferences.customerId ?: ""
        additionalHeaders["customerEmail"] = shopifySharedPreferences.customerEmail ?: ""
      }
    }

    // The customer access token is only sent to Shopify hosts
    try {
      val url = URL(webUrl)
      val shouldAddAuthToken = isShopifyHost(url)
      if (shouldAddAuthToken) {
        val tokenJson = shopifySharedPreferences.preferences.getString(
          "customerShopifyAccessToken",
          null
        )
        if (tokenJson != null) {
          additionalHeaders["X-Shopify-Customer-Access-Token"] = tokenJson
        }
      }
      Timber.e("Loading web view with url: $webUrl")
      // Load the URL with the additional headers
      binding?.g?.loadUrl(webUrl, additionalHeaders)
    } catch (e: MalformedURLException) {
      Timber.c(e)
      activity?.onBackPressed()
    }
  }

  private fun isShopifyHost(url: URL): Boolean {
    if (!url.protocol.equals("https", ignoreCase = true)) return false
    val host = url.host?.lowercase(Locale.ROOT)?.trimEnd('.') ?: return false
    return listOf("shopify.com", "myshopify.com").any { domain ->
      host == domain || host.endsWith(".$domain")
    }
  }

  private fun hasLoadingAnimation(): Boolean {
    val resources = context?.assets?.list("")
    return resources?.contains("webview_fragment_loading.json") == true
  }

  fun setToolbarTitle(title: String?, theme: LabelTheme?) {
    if (title != null) {
      // A page title passed in takes precedence over the given title
      val systemPageTitle = pageTitle
      if (systemPageTitle != null) {
        binding?.f?.text = systemPageTitle.uppercase(Locale.ROOT)
      } else {
        binding?.f?.text = title.uppercase(Locale.ROOT)
      }
    }

    if (theme != null) {
      with (binding?.f) {
        val textStyle = theme.textStyle
        this?.setTextColor(SdkHelpers.parseColorOrDefault(Color.BLACK, textStyle.textColor))
        this?.textSize = textStyle.fontSize.toFloat()
      }
    }
  }


  fun setLoadingVisible(visible: Boolean) {
    binding?.c?.isVisible = visible
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        val browser = binding?.g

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
    launcher = registerForActivityResult(
      X_2(1)
    ) {
      geolocationCallback?.invoke(geolocationOrigin, true, true)
    }
  }

  override fun onDetach() {
    binding?.g?.webViewClient = VariantWebViewClient(1)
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

  fun addCartFromJson(jsonString: String) {

    val cartRequest =
      Gson().fromJson(jsonString, ShopifyWebCart::class.java)
    viewModel.addCart(cartRequest)
  }
}
