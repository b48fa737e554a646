/*
 * Fills the injected fields of five activity types once a context becomes available, choosing the
 * activity by the integer passed in and falling back to AppCompat delegate setup for any other
 * value. Each branch casts the activity to its expected type and sets its isInjected flag, so a
 * repeated callback does nothing. It then reads the activity component from generatedComponent()
 * and, through parentComponent, the singleton component. Fields come from providers on those
 * components, from factory methods on SingletonComponentImpl, or from objects built here out of
 * other graph members. Some assignments read fields set earlier in the same branch, so the order
 * of steps inside a branch matters.
 */
package app.login

import android.content.Context
import android.location.LocationManager
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import app.currency.CurrencyRepository
import app.currency.api.CurrencyEndpoint
import app.config2.AppComponent as SingletonComponentImpl
import app.config2.ComponentFactory as ActivityComponentImpl
import app.analytics.AnalyticsRepository
import app.prefs.VennConfig
import app.prefs.ButtonLinker
import app.prefs.LocaleSharedPreferences
import app.repository.AuthPrefs
import app.lock.LockHeaderRepository
import app.merchandising.MerchandisingService
import app.config2.StoreLocaleManager
import app.ui9.OnboardingNavigator
import app.ui9.SplashDeepLinkHandler
import app.prefs.VennSharedPreferences
import category.CategoryRepository
import app.blog3.BlogPostRepository
import app.screens.LockoutActivityInjector
import com.dorravex.android.ui.LockoutActivity
import com.dorravex.android.ui.MainActivity
import com.dorravex.android.ui.SplashActivity
import com.dorravex.android.ui.login.LocationPickerActivity
import com.dorravex.android.ui.startscreen.ui.OnboardingActivity

/**
 * The value picks the branch: 0 location picker, 1 onboarding, 2 lockout, 3 main, 4 splash,
 * anything else delegate setup. If the value does not match the activity's real class, the first
 * cast in the branch throws ClassCastException.
 */
class ActivityInjector(
    val activity: AppCompatActivity,
    val `value`: Int,
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (`value`) {
            0 -> {
                val picker = activity as LocationPickerActivity
                // The flag is set before any field is assigned, so if a later assignment throws, a
                // second callback will not retry the injection.
                if (!picker.isInjected) {
                    picker.isInjected = true
                    val singleton =
                        (picker.generatedComponent() as ActivityComponentImpl).parentComponent
                    SingletonComponentImpl.createConfigManager(singleton)
                    val application = singleton.contextProvider.get() as Context
                    picker.locationManager =
                        application.getSystemService("location") as LocationManager
                    picker.locationRepository = singleton.locationRepositoryProvider.get()
                    picker.addressService = singleton.addressServiceProvider.get()
                }
            }

            1 -> {
                val onboarding = activity as OnboardingActivity
                if (!onboarding.isInjected) {
                    onboarding.isInjected = true
                    val component = onboarding.generatedComponent() as ActivityComponentImpl
                    onboarding.configManager =
                        SingletonComponentImpl.createConfigManager(component.parentComponent)
                    component.appUpdateChecker()
                }
            }

            2 -> {
                val lockout = activity as LockoutActivity
                if (!lockout.isInjected) {
                    lockout.isInjected = true
                    // Nothing to inject; only the component type is checked.
                    lockout.generatedComponent() as LockoutActivityInjector
                }
            }

            3 -> {
                val main = activity as MainActivity
                if (!main.isInjected) {
                    main.isInjected = true
                    // Main reads both the activity component (router, typefaces, ButtonLinker and
                    // the two helpers) and the singleton component (preferences, config,
                    // repositories, endpoint).
                    val component = main.generatedComponent() as ActivityComponentImpl
                    val singleton = component.parentComponent
                    // Each field of MainActivity from the graph member of its type.
                    main.configRepo = SingletonComponentImpl.createConfigManager(singleton).configRepository
                    main.router = component.getRouter()
                    main.vennSharedPreferences = singleton.sharedPreferencesProvider.get() as VennSharedPreferences
                    // Id 1 of the activity component is the ButtonLinker.
                    main.buttonLinker = component.switchingProvider2.get() as ButtonLinker
                    main.shopifySharedPreferences = singleton.authPrefsProvider.get() as AuthPrefs
                    main.localeSharedPreferences = singleton.localeSharedPreferencesProvider.get() as LocaleSharedPreferences
                    // The locale manager and the activity share one cache clearer.
                    val cachedDataClearer = SingletonComponentImpl.createCachedDataClearer(singleton)
                    main.cachedDataClearer = cachedDataClearer
                    // This has to stay after the localeSharedPreferences assignment, because it
                    // passes that field as read back from main; moved earlier, it would receive
                    // whatever the field held before.
                    main.storeLocaleManager = StoreLocaleManager(
                        singleton.vennConfigProvider.get() as VennConfig,
                        main.localeSharedPreferences,
                        cachedDataClearer
                    )
                    // vennConfig is fetched from the provider again instead of reusing the one
                    // given to StoreLocaleManager; whether both are the same object depends on how
                    // that provider is scoped.
                    main.vennConfig = singleton.vennConfigProvider.get() as VennConfig
                    main.typefaces = component.getTypefaces()
                    main.headerRepo = singleton.lockHeaderRepositoryProvider.get() as LockHeaderRepository
                    main.vennEndpoint = singleton.vennEndpoint()
                    main.analyticsTracker = component.createNavigationHelper()
                    main.merchandisingService = singleton.merchandisingServiceProvider.get() as MerchandisingService
                    main.onBoardingNavigation = singleton.onboardingNavigatorProvider.get() as OnboardingNavigator
                    main.mainActivityRouter = component.createScreenHelper()
                }
            }

            4 -> {
                val splash = activity as SplashActivity
                if (!splash.isInjected) {
                    splash.isInjected = true
                    val component = splash.generatedComponent() as ActivityComponentImpl
                    val singleton = component.parentComponent
                    splash.appInitializer = singleton.appInitializerProvider.get()
                    splash.appUpdateChecker = component.appUpdateChecker()
                    splash.configManager = SingletonComponentImpl.createConfigManager(singleton)
                    // The currency repository is built here rather than taken from a provider, so
                    // each splash injection creates a new one with a new CurrencyEndpoint; its six
                    // other arguments come from the singleton component.
                    splash.currencyRepository = CurrencyRepository(
                        singleton.constants(),
                        singleton.createTracker(),
                        singleton.localeUtilProvider.get(),
                        singleton.vennEndpoint(),
                        singleton.localeSharedPreferencesProvider.get(),
                        singleton.sharedPreferencesProvider.get() as VennSharedPreferences,
                        CurrencyEndpoint()
                    )
                    singleton.localeManagerProvider.get()
                    // The deep-link step reads this Lazy for the blog content of an article link.
                    splash.cloneContentDetector = Ch.a_2.a(singleton.remoteConfigProvider)
                    splash.onboardingRepository = Ch.a_2.a(singleton.onboardingRepositoryProvider)
                    splash.featureFlags = Ch.a_2.a(singleton.featureFlagsProvider)
                    // No provider of it in the graph: the handler the splash itself runs on its intent.
                    splash.deepLinkHandler = SplashDeepLinkHandler(splash)
                    splash.vennSharedPreferences = singleton.sharedPreferencesProvider.get() as VennSharedPreferences
                    splash.sessionHandler = SingletonComponentImpl.createSessionHandler(singleton)
                    splash.localeStore = singleton.localeSharedPreferencesProvider.get()
                    // Read by the splash steps (config, deep links, blog and category links).
                    splash.vennConfig = singleton.vennConfigProvider.get() as VennConfig
                    splash.router = component.getRouter()
                    splash.analyticsRepository =
                        singleton.analyticsRepositoryProvider.get() as AnalyticsRepository
                    // Generics are erased, so this cast checks only that the object is a
                    // dagger.Lazy; an element type other than CategoryRepository would show up
                    // only when get() is first called.
                    @Suppress("UNCHECKED_CAST")
                    splash.categoriesService =
                        Ch.a_2.a(singleton.categoryRepositoryProvider) as dagger.Lazy<CategoryRepository>
                    // Same unchecked Lazy cast as for categories, here for the blog post
                    // repository.
                    @Suppress("UNCHECKED_CAST")
                    splash.blogsRepository =
                        Ch.a_2.a(singleton.blogPostRepositoryProvider) as dagger.Lazy<BlogPostRepository>
                    splash.cachedDataClearer = SingletonComponentImpl.createCachedDataClearer(singleton)
                }
            }

            else -> {
                // AppCompat delegate setup once a context is available.
                val appCompatDelegate = activity.delegate
                // The delegate's view factory has to be installed before the first view is
                // inflated, so it is done here, as soon as the context is available.
                appCompatDelegate.installViewFactory()
                // Consuming the bundle saved under the androidx:appcompat key removes it from the
                // registry, so a second read returns null; on a fresh start nothing is saved and
                // the delegate gets null.
                appCompatDelegate.onCreate(
                    activity.savedStateRegistry
                        .consumeRestoredStateForKey("androidx:appcompat")
                )
            }
        }
    }
}
