package com.dorravex.android.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsRepository
import app.blog3.BlogPostRepository
import app.config2.ServiceContainer
import app.currency.CurrencyRepository
import app.login.ActivityInjector
import app.navigation.LocalizedActivity
import app.navigation2.AppNavigator
import app.prefs.ConfigManager
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.ui9.AppInitializer
import app.ui9.PostBlogCoroutine
import app.ui9.SplashDeepLinkHandler
import app.ui9.SplashStartCoroutine
import app.ui9.logEvent
import app.ui9.onInfoConfigError
import app.ui9.waitForInfoConfig
import com.dorravex.android.databinding.PlayerBinding
import cache.CachedDataClearer
import category.CategoryRepository
import coil.Coil
import coil.request.ImageRequest
import com.dorravex.model.api.blog.BlogPost
import dagger.Lazy
import dagger.hilt.internal.GeneratedComponentManager
import features.FeatureFlags
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The launcher, opened by the app-link and custom-scheme filters and by notifications. It loads
 * the remote config, then (after the splash video or the minimum-version check in
 * SplashVideoCoroutine) hands the launching intent to [SplashDeepLinkHandler], which stores the
 * queryParams and referralCode, enqueues SharedPreferenceCleanerWorker and opens MainActivity
 * through the router's openDeepLink.
 */
class SplashActivity : LocalizedActivity(), GeneratedComponentManager<Any> {

    var isInjected = false

    private val componentManager by lazy { zh.b_2(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 4))
    }

    override fun generatedComponent(): Any = componentManager.t()

    // Not tracked as a screen.
    override val screenName: String = ""

    // Set by ActivityInjector (case 4); the ones typed Any are only stored here.
    lateinit var appInitializer: AppInitializer
    lateinit var appUpdateChecker: Any
    lateinit var configManager: ConfigManager
    lateinit var currencyRepository: CurrencyRepository
    lateinit var onboardingRepository: Lazy<*>
    lateinit var featureFlags: Lazy<FeatureFlags>
    lateinit var deepLinkHandler: Any
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var sessionHandler: ServiceContainer
    lateinit var localeStore: LocaleSharedPreferences

    // Read by the splash steps in app.ui9.
    lateinit var vennConfig: VennConfig
    lateinit var router: AppNavigator
    lateinit var analyticsRepository: AnalyticsRepository
    lateinit var categoriesService: Lazy<CategoryRepository>
    lateinit var blogsRepository: Lazy<BlogPostRepository>
    lateinit var cloneContentDetector: Lazy<*>
    lateinit var cachedDataClearer: CachedDataClearer

    @JvmField
    var binding: PlayerBinding? = null

    /** True once the splash screen is shown; start-up waits for it. */
    val loadingState = MutableStateFlow(false)

    /** Released once the remote config is stored; the video step waits for it. */
    @JvmField
    val startupLatch = CountDownLatch(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playerBinding = PlayerBinding.inflate(layoutInflater)
        binding = playerBinding
        setContentView(playerBinding.root)

        createDestroyDisposable.add(
            sessionHandler.infoConfigService.fetchConfig()
                // Off the main thread; the callbacks only store the config and launch on
                // lifecycleScope.
                .subscribeOn(Schedulers.io())
                .subscribe(logEvent(this), onInfoConfigError(this))
        )
        lifecycleScope.launch { waitForInfoConfig(this@SplashActivity) }
        // The layout holds no splash animation, so the screen counts as shown once it is set.
        loadingState.value = true
    }

    /** The deep-link step, run once the config is loaded and no video or version message is due. */
    fun launchInitialization() {
        lifecycleScope.launch { SplashDeepLinkHandler(this@SplashActivity).handle() }
    }

    fun loadingIndicator(): View = binding!!.loading

    /** Loads [url] into the image cache in [scope]; a null url loads nothing. */
    fun launchStoreSwitch(scope: CoroutineScope, url: String?): Job = scope.launch {
        if (url != null) {
            Coil.imageLoader(this@SplashActivity)
                .execute(ImageRequest.Builder(this@SplashActivity).data(url).build())
        }
    }

    fun postBlog(post: BlogPost) {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = PostBlogCoroutine(this, post, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun runStartup(activity: SplashActivity) {
            activity.lifecycleScope.launch(block = SplashStartCoroutine(activity))
        }
    }
}
