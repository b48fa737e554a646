/*
 * Hosts the app's main screen: onCreate applies the configured language, hands every back press to
 * the router, hides the bottom bar while the keyboard is up, sets a Compose host as the content
 * and starts the optional sign-in, support and chat integrations from the app config. The menu and
 * merchandising loads run on the IO dispatcher. The bottom bar is built only once tab bar state
 * collection has ended. After the window is attached, handleStartupNavigation settles analytics
 * consent and picks the first screen: a deep link from the intent, the onboarding steps, or the
 * start, login, settings or permission screens. From then on, tabBarViewModel.selectedIndex drives
 * the bar's look through updateTabBarItems.
 */
package com.dorravex.android.ui

import app.core5.AnalyticsTracker
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ui3.BlogPostFragment
import cache.CachedDataClearer
import chat.ShapeModifiers
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.auth0.android.Auth0
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorravex.android.R
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker
import com.dorravex.android.databinding.LayoutMainContainerBinding
import com.dorravex.android.databinding.LayoutTabBarIndicatorBinding
import com.dorravex.model.config.OnBoardNavigation
// The deep link's kind as the router's openDeepLink hands it (DEEP_LINK_TYPE, with DEEP_LINK_EXTRA).
import app.navigation.ContentType as PushSettingType
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import compose.VennMainContent
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.sdk.util.SdkHelpers
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.QuantityPickerFragment as QuantityDialogFragment
import app.core5.MainFlow
import app.core5.KeyboardVisibilityListener as SdkHelper
import app.config2.StoreLocaleManager
import login.AuthService
import integrations.ZendeskFlags
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.image2.EmptyLayoutListener
import app.locale.PricingLocaleViewModel
import app.lock.LockHeaderRepository
import app.bridge.ServiceHolder
import app.login.AuthDestination
import app.login.LoginViewModel2
import app.ui9.AppFontProvider
import app.ui9.MerchandisingLoader
import app.merchandising.MerchandisingService
import app.ui9.ComponentActivityBase as BaseActivity
import app.ui9.BottomNavVisibilityCallbacks
import app.ui9.CalendarFragment
import app.ui9.ConciergeFragment
import app.ui9.GdprConsentClickListener
import mainscreen.NavigationEvent
import app.ui9.OnboardingNavigator
import app.ui9.TabBarIndicatorView
import app.ui9.TabBarItemType
import app.ui9.TabBarViewModel
import app.navigation.Router
import navigation.dpToPx
import app.menu.MenuViewModel
import app.occasions.OccasionsFragment
import app.repository.AuthPrefs
import app.prefs.LocaleSharedPreferences
import app.prefs.ConfigRepository
import app.navigation2.openMenu
import app.navigation2.openStories
import app.navigation2.openStory
import app.navigation2.openContact
import app.navigation2.AppNavigator
import screen.ScreenNameProvider
import app.onboarding.StartScreenFragment
import app.gallery.SubscriptionManagementFragment
import app.ui.compose.UiHelpers
import timber.log.Timber
import app.settings.ClickSource
import util.saveBoolean
import app.utils.AppUtils.Companion.setViewHeight
import zendesk.chat.Chat
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

@AndroidEntryPoint
class MainActivity : BaseActivity(), ScreenNameProvider {

    @Inject
    lateinit var configRepo: ConfigRepository

    /**
     * Takes every back press, most deep-link and start-up destinations, and resetNavigation after
     * cached data is cleared.
     */
    @Inject
    lateinit var router: Router

    /**
     * Holds the consent settings, the stored customer and start link, and the boolean flags
     * isAskNotificationPermission, notificationsManaged and settingsShown that steer start-up.
     */
    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    /**
     * Opens configured links: the first concierge link that matches a Link deep link, and the
     * stored start link.
     */
    @Inject lateinit var buttonLinker: ButtonLinker

    /**
     * Its isLoggedIn check decides the Basket deep link target, whether the Tao start screen and
     * the onboarding START step are shown, and whether an account-required app opens login.
     */
    @Inject lateinit var shopifySharedPreferences: AuthPrefs

    @Inject lateinit var storeLocaleManager: StoreLocaleManager

    /**
     * currentCountry() decides which consent path handleStartupNavigation takes.
     */
    @Inject lateinit var localeSharedPreferences: LocaleSharedPreferences

    /**
     * Used by clearCachedData, which then resets the router's navigation.
     */
    @Inject
    lateinit var cachedDataClearer: CachedDataClearer

    /**
     * Source of appConfig() and theme(), which are read again at each use rather than kept in a
     * local.
     */
    @Inject
    lateinit var vennConfig: VennConfig

    /**
     * Passed to UiHelpers.styledText when the tab titles are styled.
     */
    @Inject lateinit var typefaces: AppFontProvider

    /**
     * Refreshed on the IO dispatcher from onResume, but only when the lock screen fragment is
     * absent or hidden.
     */
    @Inject lateinit var headerRepo: LockHeaderRepository

    /** The store's backend, whose latest session the start-up and lock screen loaders collect. */
    @Inject lateinit var vennEndpoint: ServiceHolder

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    /** The store's merchandising session, which MerchandisingLoader starts as the activity starts. */
    @Inject lateinit var merchandisingService: MerchandisingService

    /**
     * handleStartupNavigation trims its configured steps and stores the result in steps before it
     * asks mainActivityRouter for the next onboarding screen.
     */
    @Inject lateinit var onBoardingNavigation: OnboardingNavigator

    /**
     * Its loadingLiveData opens the settings screen when settings must be shown at start.
     */
    val pricingLocaleViewModel: PricingLocaleViewModel by viewModels()
    /**
     * loadMenu() is started on the IO dispatcher in onCreate.
     */
    private val menuViewModel: MenuViewModel by viewModels()

    /**
     * Supplies the tab items, their navigation ids, the initial tab id and the selectedIndex flow
     * that setupBottomNavigation collects.
     */
    val tabBarViewModel: TabBarViewModel by viewModels()

    /**
     * initialize() is called once in onCreate, after the content is set.
     */
    private val loginViewModel: LoginViewModel2 by viewModels()

    /**
     * Inflated in onCreate before the Compose host is built, but the Compose host, not
     * binding.root, becomes the content view. Its navView must exist before the keyboard listener
     * runs, before setupBottomNavigation and before navigationListener is built.
     */
    lateinit var binding: LayoutMainContainerBinding

    /** Set by the navigator as screens open; VennMainContent hides the tab bar while it is true. */
    var tabBarHidden by mutableStateOf(false)

    /** Set by the navigator together with tabBarHidden, for the screen's navigation bar. */
    var navBarHidden by mutableStateOf(false)

    /**
     * Its rootView is read again in onDestroy to find the view tree observer the layout listener
     * was added to.
     */
    lateinit var keyboardVisibilityListener: SdkHelper

    /**
     * Kept so onDestroy can remove the same listener instance that onCreate added.
     */
    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Read from the intent the first time it is used and cached by lazy, so a later change of
     * intent does not change it.
     */
    val deepLinkArg: String? by lazy {
        intent.getStringExtra("DEEP_LINK_EXTRA")
    }

    /**
     * When true, the start screen is not opened even though one is configured and no start link is
     * stored.
     */
    private val hasStartFlag: Boolean by lazy {
        intent.getBooleanExtra("hasStartFlag", false)
    }

    /**
     * Created in onCreate, and onResume reads it, so it is always set by the time onResume runs.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Shows fragments and opens login, account, onboarding and notification permission screens; it
     * also receives every bottom bar selection.
     */
    @Inject
    lateinit var mainActivityRouter: MainFlow

    /**
     * Registered recursively with the fragment manager in onCreate and unregistered in onDestroy.
     */
    lateinit var navigationListener: BottomNavVisibilityCallbacks

    /** Whether a back press was taken by an open screen; the activity's back handling clears it. */
    var backHandled: Boolean = false

    /**
     * openDiscover stores these three values just before it selects the Discover tab, so whatever
     * handles that selection can read them.
     */
    var pendingTabIndex: Int = 0
    var pendingFirst: Boolean = false
    var pendingSecond: Boolean = false

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult for the immediate in-app update.
         */
        const val APP_UPDATE_REQUEST_CODE = 0
    }

    /**
     * Starts true, so the first onResume after creation skips the header refresh, and every
     * onResume sets it back to false. For example, create then resume skips the refresh; pausing
     * and resuming again refreshes it, unless something has set this back to true in between.
     */
    var routeNotified = true

    override fun screenName(): String = ""

    /**
     * The property form forwards to screenName(), so both give the same value.
     */
    override val screenName: String get() = screenName()

    /**
     * Runs the start-up steps in order: locale, back handling, keyboard listener, content,
     * integrations, background loads, bottom bar set-up, update check, deferred start-up
     * navigation and the notification permission request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val context = this.applicationContext

        val sharedPref: SharedPreferences =
            context.getSharedPreferences("LOCALE_SHARED_PREFERENCES", Context.MODE_PRIVATE)

        // The language is switched only when the config lists enabled languages. A saved
        // languageSelected value is used when it is in that list, otherwise the first enabled
        // language is. For example, with [en, de] enabled and "fr" saved, the locale becomes en.
        if(vennConfig.appConfig().enabledLanguages.isNotEmpty()) {
            val specificLocale = if(vennConfig.appConfig().enabledLanguages.contains(sharedPref.getString("languageSelected",null))) {
                val languageCode = sharedPref.getString("languageSelected",null) ?: Locale.getDefault().getLanguage()
                Locale(languageCode)
            } else {
                Locale(vennConfig.appConfig().enabledLanguages.first())
            }

            // This sets both the process default locale and the base context's resources before
            // any content is set, so the content is built after the change.
            Locale.setDefault(specificLocale)

            val configuration = baseContext.resources.configuration
            configuration.setLocale(specificLocale)
            baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)
        }
        // The callback is created enabled and stays enabled, so every back press goes to
        // router.navigateBack instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                router.navigateBack()
            }
        })

        // Create these view models together with the activity.
        menuViewModel
        pricingLocaleViewModel

        // Hides the bottom bar while the keyboard is shown and shows it again when the keyboard
        // closes; the callback reads binding only when a layout pass reports a change, which
        // happens after binding is set below.
        val listener = SdkHelper().apply {
            onKeyboardVisibilityChanged = { keyboardVisible: Boolean ->
                binding.navView.isVisible = !keyboardVisible
            }
        }

        val rootView = window.decorView

        listener.rootView = rootView

        // The listener's rootView is set first, because onLayoutChanged works from that view on
        // each global layout pass.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { listener.onLayoutChanged() }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        keyboardVisibilityListener = listener

        val decorView = window.decorView

        // In fullscreen configs the navigation and status bars are hidden once here, at creation.
        if (vennConfig.appConfig().isFullscreen) {
            val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.setSystemUiVisibility(uiOptions)
        }

        binding = LayoutMainContainerBinding.inflate(layoutInflater)

        // VennMainContent receives the activity itself, so it can read state such as tabBarHidden
        // and navBarHidden.
        val composeHost = ComposeView(this)
        composeHost.setContent {
            VennMainContent(this@MainActivity)
        }
        setContentView(composeHost)

        loginViewModel.initialize()

        val auth0Domain = vennConfig.appConfig().auth0Domain
        val auth0ClientId = vennConfig.appConfig().auth0ClientId


        // Auth0 is set up only when both the domain and the client id are non-empty; otherwise
        // AuthService's fields are left as they were.
        if (!auth0Domain.isNullOrEmpty() && !auth0ClientId.isNullOrEmpty()) {

            AuthService.domain = auth0Domain
            AuthService.clientId = auth0ClientId
            AuthService.customerService = Auth0(auth0ClientId, auth0Domain)
            Log.d("INTEGRATIONS", "SSO Initialized")
        }

        // The menu load runs off the main thread and is tied to the activity's lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) {
            menuViewModel.loadMenu()
        }

        // The merchandising session starts with the activity, so later store calls carry its id.
        lifecycleScope.launch(Dispatchers.IO) {
            MerchandisingLoader(this@MainActivity).load()
        }

        // invokeOnCompletion also fires when the job is cancelled or fails. The bottom bar is
        // therefore built after collectTabBarState ends, whichever way it ends.
        try {
            lifecycleScope.launch {
                tabBarViewModel.collectTabBarState(this@MainActivity)
            }.also { job ->
                job.invokeOnCompletion {
                    setupBottomNavigation()
                }
            }
        } catch (ex: java.lang.Exception) {
            Timber.e(ex)
        }

        val mContext = applicationContext
        // Built from the application context; the same manager is used for the update check below
        // and in onResume.
        val manager: AppUpdateManager = AppUpdateManagerFactory.create(mContext)
        appUpdateManager = manager

        // Registered with recursive set to true, so fragments nested inside other fragments are
        // reported too.
        navigationListener = BottomNavVisibilityCallbacks(binding.navView, supportFragmentManager)
        // A one-time push topic subscription job is enqueued on every onCreate, including each
        // recreation of the activity.
        WorkManager.getInstance(applicationContext).enqueue(
            OneTimeWorkRequest.from(PushNotificationTopicSubscriptionWorker::class.java)
        )
        supportFragmentManager.registerFragmentLifecycleCallbacks(navigationListener, true)

        // An immediate update flow starts only when an update is available and the immediate type
        // is allowed for it.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, APP_UPDATE_REQUEST_CODE)
            }
        }

        // The screens it opens go into fragment_container, which is in the Compose content and is
        // there only once the window is attached.
        window.decorView.post {
            handleStartupNavigation()
        }

        // The runtime notification permission exists only on API 33 and up. When it is already
        // granted, isAskNotificationPermission is saved as true so the request below is never
        // made. Otherwise the request is made only when that flag is still false and the config
        // has neither an onboarding NOTIFICATIONS step nor a PushPermissions screen.
        if(Build.VERSION.SDK_INT >= 33) {
            val isNotificationPermissionAvailable =
                ContextCompat.checkSelfPermission(
                    applicationContext,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            if (isNotificationPermissionAvailable)
                vennSharedPreferences.sharedPreferences.saveBoolean("isAskNotificationPermission", true)

            if (!isNotificationPermissionAvailable && !vennSharedPreferences.sharedPreferences.getBoolean("isAskNotificationPermission", false)) {
                val onBoardNavigation = vennConfig.appConfig().onBoardNavigation
                if ((onBoardNavigation == null || !onBoardNavigation.contains(OnBoardNavigation.NOTIFICATIONS)) && !vennConfig.appConfig().screenConfigurations.containsKey(ScreenConfigurations.PushPermissions)) {
                    // Request code 1339 is the one onRequestPermissionsResult matches.
                    ActivityCompat.requestPermissions(this, arrayOf("android.permission.POST_NOTIFICATIONS"), 1339)
                }
            }
        }

        val context1 = this.applicationContext
        // Each Zendesk value comes from the top-level config and falls back to
        // chatConfig.zendeskConfig only when it is null. An empty top-level string does not fall
        // back, so with zendeskUrl "" the init check below fails.
        var zendeskUrl = vennConfig.appConfig().zendeskUrl
        if (zendeskUrl == null) {
            val chatConfig = vennConfig.appConfig().chatConfig
            zendeskUrl = chatConfig?.let { it.zendeskConfig?.zendeskUrl }
        }
        var zendeskAppId = vennConfig.appConfig().zendeskAppId
        if (zendeskAppId == null) {
            val chatConfig = vennConfig.appConfig().chatConfig
            zendeskAppId = chatConfig?.let { it.zendeskConfig?.zendeskAppId }
        }
        var zendeskClientId = vennConfig.appConfig().zendeskClientId
        if (zendeskClientId == null) {
            val chatConfig = vennConfig.appConfig().chatConfig
            zendeskClientId = chatConfig?.let { it.zendeskConfig?.zendeskClientId }
        }
        // The chat account key has no top-level setting and comes only from chatConfig.
        val accountKey =
            vennConfig.appConfig().chatConfig?.zendeskConfig?.zendeskAccountKey

        // Support is set up only when all three values are non-empty, with an anonymous identity,
        // and ZendeskFlags records that it was set up.
        if (!zendeskUrl.isNullOrEmpty() && !zendeskAppId.isNullOrEmpty() && !zendeskClientId.isNullOrEmpty()) {
            Zendesk.INSTANCE.init(context1, zendeskUrl, zendeskAppId, zendeskClientId)

            val identity = AnonymousIdentity()
            Zendesk.INSTANCE.setIdentity(identity)
            Support.INSTANCE.init(Zendesk.INSTANCE)
            ZendeskFlags.isZendeskInitialized = true
            Log.d("INTEGRATIONS", "Zendesk Initialized")
        }

        // Chat starts on its own key, whether or not Support was set up above.
        if (!accountKey.isNullOrEmpty()) {
            Chat.INSTANCE.init(context1, accountKey)
        }

        val context2 = this.applicationContext
        val domain = vennConfig.appConfig().freshChatDomain
        val freshChatAppID = vennConfig.appConfig().freshChatAppID
        val freshChatAppKey = vennConfig.appConfig().freshChatAppKey
        // Freshchat starts only when the domain, app id and app key are all non-empty. Camera
        // capture and gallery picking are turned off, and ShapeModifiers records that it was set
        // up.
        if (!domain.isNullOrEmpty() && !freshChatAppID.isNullOrEmpty() && !freshChatAppKey.isNullOrEmpty()) {
            val config = FreshchatConfig(freshChatAppID, freshChatAppKey)
            config.setDomain(domain)
            config.setCameraCaptureEnabled(false)
            config.setGallerySelectionEnabled(false)
            Freshchat.getInstance(context2).init(config)
            ShapeModifiers.isFreshChatInitialized = true
        }
    }

    /**
     * Undoes the two registrations made in onCreate, using the stored listener instances, before
     * the activity is torn down.
     */
    override fun onDestroy() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(navigationListener)

        (keyboardVisibilityListener.rootView as View).viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)

        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The index is incremented before it is used, so index - 1 is the current position. For
        // example, permissions [POST_NOTIFICATIONS] with grantResults [GRANTED] reads
        // grantResults[0] and enables notifications. Empty arrays skip the loop entirely.
        if (requestCode == 1339) {
            var index = 0
            for (permission in permissions) {
                index++
                if (permission == "android.permission.POST_NOTIFICATIONS" && grantResults[index - 1] == PackageManager.PERMISSION_GRANTED) {
                    vennSharedPreferences.setNotificationsEnabled(true)
                } else if (permission == "android.permission.POST_NOTIFICATIONS" && grantResults[index - 1] == PackageManager.PERMISSION_DENIED) {
                    vennSharedPreferences.setNotificationsEnabled(false)
                }
            }
            // Saved whatever the outcome, so onCreate will not request the permission again.
            vennSharedPreferences.sharedPreferences.saveBoolean("isAskNotificationPermission", true)
        }
    }

    override fun onResume() {

        super.onResume()

        appUpdateManager.appUpdateInfo.addOnSuccessListener { }

        if (!routeNotified) {

            // The header is refreshed only when no fragment tagged lockscreen exists or that
            // fragment is not visible.
            val lockFragment = supportFragmentManager.findFragmentByTag("lockscreen")

            if (lockFragment == null || lockFragment.isVisible == false) {
                lifecycleScope.launch(Dispatchers.IO) {
                    headerRepo.refresh()
                }
            }
        }
        routeNotified = false
    }

    /**
     * Runs once the window is attached. It first applies analytics consent, then opens exactly one
     * of three start paths: a typed deep link, onboarding when onboarding is configured, or the
     * start, login, notification or settings screens.
     */
    fun handleStartupNavigation() {
        val lastLocale = localeSharedPreferences.currentCountry()
        // EU and EEA countries plus Switzerland and the UK need GDPR consent.
        if(listOf("AT","BE","BG","CY","CZ","DE","DK","EE","ES","FI","FR","GR","HR","HU","IE","IS","IT","LI","LT","LU","LV","MT","NL","NO","PL","PT","RO","SE","SI","SK","CH","GB").contains(lastLocale.uppercase(Locale.ROOT))) {

            // When the saved settings allow asking for consent, the stored choices are applied
            // directly: AppsFlyer gets the same data-usage value for both of its consent arguments
            // and is started only when it is configured, and Firebase collection follows the
            // stored setting.
            if (vennSharedPreferences.consentSettings().isAskForGdprConsent) {

                if(vennConfig.appConfig().appsFlyerConfig != null) {
                    val appsflyerConsentDataUsage = vennSharedPreferences.consentSettings().appsflyerConsentDataUsage
                    val consent = AppsFlyerConsent.forGDPRUser(
                        appsflyerConsentDataUsage,
                        appsflyerConsentDataUsage
                    )
                    AppsFlyerLib.getInstance().setConsentData(consent)
                    AppsFlyerLib.getInstance().start(this)
                }

                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(
                    vennSharedPreferences.consentSettings().firebaseCollectionEnabled
                )
            } else {
                // Otherwise a dialog that cannot be cancelled asks for consent, and its buttons
                // pass 0 and 1 to GdprConsentClickListener.
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setCancelable(false)
                builder.setTitle(
                    getString(
                        R.string.consent_dialog_title,
                        getString(R.string.app_name)
                    )
                )
                builder.setMessage(R.string.consent_dialog_message)
                builder.setPositiveButton(R.string.consent_dialog_positive_button, GdprConsentClickListener(this, 0))
                builder.setNegativeButton(R.string.consent_dialog_negative_button, GdprConsentClickListener(this, 1))
                val dialog: AlertDialog = builder.create()
                dialog.show()
            }
        } else {
            // Outside the listed countries, AppsFlyer is always started with non-GDPR consent,
            // without checking its config, and Firebase collection is turned on.
            val appsflyerConsent = AppsFlyerConsent.forNonGDPRUser()
            AppsFlyerLib.getInstance().setConsentData(appsflyerConsent)
            AppsFlyerLib.getInstance().start(applicationContext)
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        }

        // A deep link type in the extras takes the place of both onboarding and the start screens;
        // types that are not listed open nothing.
        if(intent.extras?.getSerializable("DEEP_LINK_TYPE") is PushSettingType) {
            when(intent.extras?.getSerializable("DEEP_LINK_TYPE") as? PushSettingType) {
                PushSettingType.Blog -> {
                    // A missing argument becomes an empty id here and in the Story, Stories and
                    // Product branches. Category is skipped instead.
                    val blogPostId = deepLinkArg ?: ""
                    val fragment = BlogPostFragment()
                    fragment.arguments = bundleOf("BLOG_POST_ID" to blogPostId)
                    mainActivityRouter.showFragment(fragment, null, true)
                }
                PushSettingType.Category -> {
                    // No argument means no category is opened.
                    deepLinkArg?.let { router.openCategory(it) }
                }
                PushSettingType.Story -> {
                    router.openStory(deepLinkArg ?: "")
                }
                PushSettingType.Stories -> {
                    router.openStories(deepLinkArg ?: "")
                }
                PushSettingType.Menu -> {
                    router.openMenu()
                }
                PushSettingType.SubscriptionManagement -> {
                    router.openFragment(SubscriptionManagementFragment(), "SubscriptionManagement")
                }
                PushSettingType.Calendar -> {
                    router.openFragment(CalendarFragment(), "Calendar")
                }
                PushSettingType.Concierge -> {
                    router.openFragment(ConciergeFragment(), "Concierge")
                }
                PushSettingType.Basket -> {
                    // The account screen opens only when the user is logged in and a customer is
                    // stored; otherwise the login screen opens with the same click source.
                    if (shopifySharedPreferences.isLoggedIn() && vennSharedPreferences.customer() != null) {
                        mainActivityRouter.openAccount(ClickSource.WithBasket, false)
                    } else {
                        mainActivityRouter.openLogin(ClickSource.WithBasket)
                    }
                }
                PushSettingType.ContactTray -> {
                    router.openContact(false)
                }
                PushSettingType.Occasions -> {
                    router.openFragment(OccasionsFragment(), "occasions")
                }
                PushSettingType.Link -> {
                    // Only concierge links whose requiredTag is among the stored customer's tags
                    // are kept. With no stored customer, nothing matches and the start screen
                    // opens instead.
                    val filterLinks = vennConfig.appConfig().conciergeLinks.filter { linkConfig ->
                        val tags = vennSharedPreferences.customer()?.tags
                        tags?.contains(linkConfig.requiredTag) ?: false
                    }

                    if (filterLinks.isNotEmpty()) {
                        buttonLinker.openLink(filterLinks.first())
                    } else {
                        router.openFragment(StartScreenFragment(), "StartFragment")
                    }
                }
                PushSettingType.Product -> {
                    // The one deep link argument is passed as both of openProduct's values.
                    router.openProduct(deepLinkArg ?: "", deepLinkArg ?: "")
                }
                PushSettingType.Page -> router.openPage(deepLinkArg ?: "")
                PushSettingType.Quantity -> {
                    // The quantity picker is shown on the fragment manager of the navigator's
                    // activity, reached through a cast of router to AppNavigator.
                    QuantityDialogFragment().show((router as AppNavigator).activity.supportFragmentManager, null)
                }
                PushSettingType.TabBar -> {
                    // A non-numeric argument such as "abc" throws in toInt and is swallowed by
                    // runCatching; a null argument selects tab 0; "7" reaches selectTab and is
                    // only logged.
                    runCatching {
                        selectTab(deepLinkArg?.toInt() ?: 0)
                    }
                }
                else -> {}
            }
        } else if(vennConfig.appConfig().onBoardNavigation != null) {
            val onBoarding = onBoardingNavigation
            val configuredSteps = onBoarding.configuredSteps
            // Null or empty configured steps leave onboarding with no steps; either way the next
            // onboarding screen is requested right after.
            onBoarding.steps = if (!configuredSteps.isNullOrEmpty()) {
                val steps = configuredSteps.toMutableList()
                // Skip steps the user has already completed.
                if (steps.contains(OnBoardNavigation.NOTIFICATIONS) && onBoarding.vennSharedPreferences.sharedPreferences.getBoolean("notificationsManaged", false)) {
                    steps.remove(OnBoardNavigation.NOTIFICATIONS)
                }
                if (steps.contains(OnBoardNavigation.START) && onBoarding.shopifySharedPreferences.isLoggedIn()) {
                    steps.remove(OnBoardNavigation.START)
                }
                steps
            } else {
                emptyList()
            }
            mainActivityRouter.navigateOnboarding(NavigationEvent.NEXT)
        } else {
            // Settings come first when the config shows them at start and settingsShown is still
            // false. In that case the observer opens settings on each value loadingLiveData emits
            // while the activity is started.
            if (!vennConfig.appConfig().showSettingsAtStart || vennSharedPreferences.sharedPreferences.getBoolean("settingsShown", false)) {
                // With a start screen configured and no stored start link, the start screen opens
                // unless hasStartFlag is set. With a start link, account-required apps open login
                // for signed-out users; otherwise the link is opened.
                if(vennConfig.appConfig().screenConfigurations.containsKey(ScreenConfigurations.StartScreen)) {
                    if (vennSharedPreferences.startLink() == null) {
                        if (!hasStartFlag) {
                            // The Tao start screen is only shown to signed-out users.
                            val showStart =
                                vennConfig.appConfig().screenConfigurations[ScreenConfigurations.StartScreen] == VennStyles.Tao && !shopifySharedPreferences.isLoggedIn() ||
                                        vennConfig.appConfig().screenConfigurations[ScreenConfigurations.StartScreen] != VennStyles.Tao
                            // For example, a Tao start screen with a logged-in user gives false,
                            // and any other style gives true.
                            if (showStart) {
                                router.openFragment(StartScreenFragment(), "StartFragment")
                            }
                        }
                    } else {
                        if(vennConfig.appConfig().accountRequired && !shopifySharedPreferences.isLoggedIn()) {
                            mainActivityRouter.openLogin(ClickSource.NoToolbar,AuthDestination.AppLogin)
                        } else if (vennSharedPreferences.startLink() != null) {
                            buttonLinker.openLink(vennSharedPreferences.startLink()!!)
                        }
                    }
                } else if(vennConfig.appConfig().accountRequired && !shopifySharedPreferences.isLoggedIn()) {
                    mainActivityRouter.openLogin(ClickSource.NoToolbar,AuthDestination.AppLogin)
                } else if (vennConfig.theme().notificationsTheme != null && !vennSharedPreferences.sharedPreferences.getBoolean("notificationsManaged", false) && vennConfig.appConfig().screenConfigurations[ScreenConfigurations.PushPermissions] != null) {
                    mainActivityRouter.openNotificationPermission()
                }
            } else {
                pricingLocaleViewModel.loadingLiveData.observe(this) {
                    router.openSettings()
                }
            }

            // Only this path reads navigateAccount, and it opens the account after any screen
            // chosen above.
            intent.extras?.getBoolean("navigateAccount")?.takeIf { it == true }?.let {
                mainActivityRouter.openAccount(ClickSource.WithBasket,false)
            }
        }
    }

    /**
     * Restyles the first tabBarItems.size tab entries. It compares each navigation id with
     * selectedId, so the values it is given are navigation ids. Items without a menu entry or a
     * view model item are skipped.
     */
    fun updateTabBarItems(selectedId: Int?) {
        for (i in tabBarViewModel.navigationIds.take(tabBarViewModel.tabBarItems.size)) {
            binding.navView.menu.findItem(i)?.let { menu ->
                tabBarViewModel.findItemById(i)?.let { item ->
                    if(!item.keepDefaultTitle) {
                        menu.title =
                            (if (selectedId == i) {
                                UiHelpers.styledText(
                                    item.title,
                                    vennConfig.theme().tabBarFontSizeSelected,
                                    SdkHelpers.parseColor(
                                        Color.BLACK,
                                        vennConfig.theme().tabBarFontColorSelected.color
                                    ),
                                    vennConfig.theme().tabBarFontTypeSelected,
                                    typefaces
                                )
                            } else {
                                UiHelpers.styledText(
                                    item.title,
                                    vennConfig.theme().tabBarFontSize,
                                    SdkHelpers.parseColor(
                                        Color.BLACK,
                                        vennConfig.theme().tabBarFontColor.color
                                    ),
                                    vennConfig.theme().tabBarFontType,
                                    typefaces
                                )
                            })
                    }
                    // The icon size applies to the whole bar, so the item handled last in the loop
                    // decides it.
                    binding.navView.setItemIconSizeRes(
                        if (item.title.isEmpty() || vennConfig.theme().removeTabBarItemsText) {
                            R.dimen.tabbar_icon_size_no_title
                        } else {
                            R.dimen.tabbar_icon_size
                        }
                    )
                    val icon: Drawable?
                    if(selectedId == i) {
                        icon = item.selectedImage
                        if(item.shouldTint) {
                            val tint = item.selectedColor!!
                            icon?.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP)
                        }
                    } else {
                        icon = item.image
                        if(item.shouldTint) {
                            val tint = item.unselectedColor!!
                            icon?.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                    menu.setIcon(icon)
                    // The item view must exist, which holds once the menu has been inflated in
                    // setupBottomNavigation.
                    val itemView = binding.navView.findViewById<View>(item.navigationId)!!
                    // The dot shows only on the selected tab, and the notification badge shows
                    // only on the tabs that are not selected.
                    itemView.findViewById<TabBarIndicatorView>(R.id.tab_bar_indicator)?.apply {
                        setDotVisibility(selectedId == i)
                    }
                    itemView.findViewById<View>(R.id.tab_bar_notification_badge)?.apply {
                        isVisible = selectedId != i
                    }
                }
            }
        }
    }

    /**
     * Maps positions 0 to 4 onto the five navigation icon ids, and setting the selected id
     * triggers the bar's selection listener once it has been set up. Any other index, such as 5 or
     * -1, is only logged.
     */
    fun selectTab(index: Int) {
        when(index) {
            0 -> binding.navView.selectedItemId = R.id.navigationIcon1
            1 -> binding.navView.selectedItemId = R.id.navigationIcon2
            2 -> binding.navView.selectedItemId = R.id.navigationIcon3
            3 -> binding.navView.selectedItemId = R.id.navigationIcon4
            4 -> binding.navView.selectedItemId = R.id.navigationIcon5
            else -> Timber.w("Could not navigate to tab: $index")
        }
    }

    /**
     * The router is reset after the cache is cleared, so screens are rebuilt from the cleared
     * state.
     */
    fun clearCachedData() {
        cachedDataClearer.clear()
        router.resetNavigation()
    }

    /**
     * The listener is set before the initial selection, so selecting the initial tab below also
     * reaches mainActivityRouter.onTabSelected. The menu file is chosen by item count: 3 or 4
     * items use their own menus, and any other count, such as 2 or 6, uses the five-item menu.
     */
    fun setupBottomNavigation() {
        binding.navView.setOnItemSelectedListener { menuItem ->
            mainActivityRouter.onTabSelected(menuItem.itemId)
        }
        binding.navView.maxItemCount
        try {
            when (tabBarViewModel.tabBarItems.size) {
                3 -> binding.navView.inflateMenu(R.menu.bottom_nav_menu_3)
                4 -> binding.navView.inflateMenu(R.menu.bottom_nav_menu_4)
                else -> binding.navView.inflateMenu(R.menu.bottom_nav_menu_5)
            }
        } catch (ex: java.lang.Exception) {
        }

        binding.navView.selectedItemId = tabBarViewModel.getInitialTabBarId()
        // Keep the state tint only while no tab brings its own pair of icons.
        binding.navView.itemIconTintList = if(binding.navView.resources.getBoolean(R.bool.icon_has_state_tint) && tabBarViewModel.tabBarItems.none { it.image != null && it.selectedImage != null }) {
            // Keeps whatever tint list the bar already has instead of replacing it.
            binding.navView.itemIconTintList
        } else {
            null
        }
        binding.navView.labelVisibilityMode = if(vennConfig.theme().removeTabBarItemsText) {
            NavigationBarView.LABEL_VISIBILITY_UNLABELED
        } else {
            NavigationBarView.LABEL_VISIBILITY_LABELED
        }

        // The background colour is applied only when the theme gives a non-empty colour string.
        if(vennConfig.theme().tabBarBackgroundColor.color.isNotEmpty()) {
            binding.navView.setBackgroundColor(SdkHelpers.parseColor(Color.BLACK,vennConfig.theme().tabBarBackgroundColor.color))
        }
        if(vennConfig.theme().tabBar?.text != null) {
            vennConfig.theme().tabBar?.text?.yOffset?.let {
                // The negated y offset becomes bottom padding; an offset of -4 gives 4 dp, and
                // fractions are dropped by toInt before the conversion.
                binding.navView.setPadding(0,0,0, dpToPx(-it.toInt()))
            }
            setViewHeight(binding.navView.resources.getDimensionPixelSize(R.dimen.tab_bar_height_with_text), binding.navView)
        }

        // Each new selected id restyles the tabs, for as long as the activity's lifecycle scope
        // lives.
        lifecycleScope.launch {
            tabBarViewModel.selectedIndex.collect {
                updateTabBarItems(it)
            }
        }

        // One indicator view is added inside each tab's item view, under the id tab_bar_indicator
        // that updateTabBarItems looks up to show its dot.
        for (i in tabBarViewModel.navigationIds.take(tabBarViewModel.tabBarItems.size)) {
            val badge = TabBarIndicatorView(this, null, 0)
            val badgeBinding = LayoutTabBarIndicatorBinding.inflate(LayoutInflater.from(this), badge, true)
            badge.binding = badgeBinding
            badge.id = R.id.tab_bar_indicator
            badge.setup(vennConfig.theme().tabBar)
            binding.navView.findViewById<ViewGroup>(tabBarViewModel.findItemById(i)!!.navigationId)!!.addView(badge)
        }

        // Styles the tabs at once with the initial id, without waiting for the flow to emit.
        updateTabBarItems(tabBarViewModel.getInitialTabBarId())
    }

    /**
     * Does nothing unless hideTabBarOnDownwardsScroll is set. Zero or positive dy restores the
     * full bar height and negative dy collapses the bar to 0; for example, dy 0 shows the bar and
     * dy -3 hides it.
     */
    fun onContentScrolled(dy: Float) {
        if(vennConfig.appConfig().hideTabBarOnDownwardsScroll) {
            if (dy >= 0) {
                setViewHeight(resources.getDimensionPixelSize(R.dimen.tab_bar_height), binding.navView)
            } else if (dy <= 0) {
                setViewHeight(0, binding.navView)
            }
        }
    }

    /**
     * Stores the three values first, then selects the Discover item, or R.id.navigation_discover
     * when no item has that type.
     */
    fun openDiscover(tabIndex: Int, first: Boolean, second: Boolean) {
        pendingTabIndex = tabIndex
        pendingFirst = first
        pendingSecond = second
        binding.navView.selectedItemId =
            tabBarViewModel.tabBarItems.firstOrNull { it.tabBarItemType == TabBarItemType.Discover }?.navigationId ?: R.id.navigation_discover
    }

    /** The basket screen's tab the bar's basket entries open; the bar's listener resets it to 0. */
    var basketTabIndex: Int = 0

    /** Whether the bar's basket-checkout entry opens the basket at its checkout. */
    var showCheckout: Boolean = false
}
