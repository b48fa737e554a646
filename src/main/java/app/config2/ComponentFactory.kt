package app.config2

import app.analytics.AnalyticsRepository
import dagger.internal.Preconditions
import app.core5.AnalyticsTracker
import app.core5.MainFlow
import app.login.FragmentEntryPoint
import app.media.ContentActionParser
import app.navigation.LocalizedActivity
import app.navigation2.AppNavigator
import app.onboarding.OnboardingStep
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.screens.LockoutActivityInjector
import app.ui9.ActivityInjector
import app.ui9.AppFontProvider
import app.ui9.AppInitializer
import app.ui9.LoginUiState
import app.ui9.OnboardingNavigator
import androidx.fragment.app.Fragment
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.internal.InstanceFactory
import component.ComponentHolder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.components.ViewComponent
import android.view.View
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import androidx.fragment.app.FragmentActivity

class ComponentFactory constructor(
    val parentComponent: AppComponent,
    val prefs: PagingSourceFactory,
    val networkBridge: ContentActionParser,
    val stateStore: LocalizedActivity
) : AppInitializer, ActivityInjector, LockoutActivityInjector, LoginUiState, FragmentEntryPoint, OnboardingStep, yh.a_2, zh.g_2, zh.k, Bh.a_2, ActivityComponent, ComponentHolder, dagger.hilt.internal.GeneratedComponent {

    val self: ComponentFactory = this

    /** The activity of this component, as the screen bindings (SwitchingProvider 1 and 2) ask for it. */
    val fragmentManager: dagger.internal.Provider<LocalizedActivity> = InstanceFactory.create(stateStore)

    /**
     * This provider's value is what the navigation, screen and router builders cast to
     * FragmentActivity.
     */
    val switchingProvider: Ch.e_2 = Ch.g_2.b(SwitchingProvider<Any>(parentComponent, this, 0, 0))
    val switchingProvider2: Ch.e_2 = Ch.a_2.c(SwitchingProvider<Any>(parentComponent, this, 1, 0))
    val switchingProvider3: Ch.e_2 = Ch.a_2.c(SwitchingProvider<Any>(parentComponent, this, 2, 0))

    /** Id 1, the activity's ButtonLinker, under the name the fragments' Hilt bases read it. */
    @JvmField
    val lazyConfig: Ch.e_2 = switchingProvider2

    /** The same ButtonLinker provider, under the name the other Hilt bases read it by. */
    @JvmField
    val buttonLinkerProvider: Ch.e_2 = lazyConfig

    /** The screens' price formatter (AppComponent.createRepositoryFactory, built anew on each get), as the quick-add sheet's and dialog's Hilt bases read it. */
    @JvmField
    val localFormatProvider: dagger.internal.Provider<app.prefs.PriceFormatter> =
        dagger.internal.Provider { AppComponent.createRepositoryFactory(parentComponent) }

    /**
     * The view models' component (FactoryRegistry) is built for each view model on this component's
     * app and activity-retained components. Builds a map of 44 keys, each set to true; the 44 given to the size check and to the builder
     * must follow the key count when keys are added or removed.
     */
    override fun a(): r8.a_2 {
        X9.e2_2.q(44, "expectedSize")
        val builder = A0.H_2(44)
        val bool = java.lang.Boolean.valueOf(true)
        builder.A("account.address.AddressViewModel", bool as Boolean?)
        builder.A("app.account.AccountDetailsViewModel", bool as Boolean?)
        builder.A("app.menu2.AccountViewModel", bool as Boolean?)
        builder.A("addressedit.AddressViewModel", bool as Boolean?)
        builder.A("app.basket2.BasketViewModel", bool as Boolean?)
        builder.A("app.basket3.TabsViewModel", bool as Boolean?)
        builder.A("app.blog2.BlogViewModel", bool as Boolean?)
        builder.A("app.ui3.BlogPostViewModel", bool as Boolean?)
        builder.A("app.blog.categories.BlogCategoriesViewModel", bool as Boolean?)
        builder.A("app.ui9.BookingViewModel", bool as Boolean?)
        builder.A("app.brands.BrandsViewModel", bool as Boolean?)
        builder.A("app.ui9.CalendarViewModel", bool as Boolean?)
        builder.A("app.menu.MenuViewModel", bool as Boolean?)
        builder.A("bundle.BundleProvider2", bool as Boolean?)
        builder.A("app.locale.PricingLocaleViewModel", bool as Boolean?)
        builder.A("filesync.FileSyncService", bool as Boolean?)
        builder.A("app.filter.FilterViewModel", bool as Boolean?)
        builder.A("app.blog.form.ForgotPasswordViewModel", bool as Boolean?)
        builder.A("app.home.HomeViewModel", bool as Boolean?)
        builder.A("app.fragment.ShopableViewModel", bool as Boolean?)
        builder.A("app.lock.LockScreenViewModel", bool as Boolean?)
        builder.A("app.login.LoginViewModel2", bool as Boolean?)
        builder.A("app.login.LoginViewModel", bool as Boolean?)
        builder.A("app.loyalty.LoyaltyWalletViewModel", bool as Boolean?)
        builder.A("settings.MarketViewModel", bool as Boolean?)
        builder.A("app.product.state.ProductPageViewModel", bool as Boolean?)
        builder.A("app.occasions.RecommendationsViewModel", bool as Boolean?)
        builder.A("app.checkout.PagingViewModel", bool as Boolean?)
        builder.A("app.login3.LoginViewModel", bool as Boolean?)
        builder.A("app.page.PageViewModel", bool as Boolean?)
        builder.A("app.startfragment.StartFragmentViewModel", bool as Boolean?)
        builder.A("app.category.ProductListViewModel", bool as Boolean?)
        builder.A("app.restock.RestockViewModel", bool as Boolean?)
        builder.A("settings.CountrySettingsViewModel", bool as Boolean?)
        builder.A("app.plp.search.PlpViewModel", bool as Boolean?)
        builder.A("app.shop.startup.StartupViewModel", bool as Boolean?)
        builder.A("app.storelocations.StoreLocatorViewModel", bool as Boolean?)
        builder.A("app.storepassword.StorePasswordViewModel", bool as Boolean?)
        builder.A("app.product3.StoryCollectionMetaReader", bool as Boolean?)
        builder.A("app.gallery.SubscriptionViewModel", bool as Boolean?)
        builder.A("app.ui9.TabBarViewModel", bool as Boolean?)
        builder.A("app.productdetail.ProductDetailViewModel", bool as Boolean?)
        builder.A("app.webview.WebViewModel", bool as Boolean?)
        builder.A("app.wishlist.WishlistViewModel", bool as Boolean?)
        val build = builder.d()
        return r8.a_2(Ch.d_2(build), object : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

            override fun build(): ViewModelComponent = FactoryRegistry(parentComponent, prefs)
        })
    }

    /**
     * A new AnalyticsTracker is built on every call, so createScreenHelper and createRouter each
     * hold a separate instance.
     */
    fun createNavigationHelper(): AnalyticsTracker {
        return AnalyticsTracker(
            switchingProvider.get() as FragmentActivity,
            parentComponent.vennConfigProvider.get() as VennConfig
        )
    }

    fun createScreenHelper(): MainFlow {
        return MainFlow(
            switchingProvider.get() as FragmentActivity,
            parentComponent.vennConfigProvider.get() as VennConfig,
            createNavigationHelper(),
            parentComponent.onboardingNavigatorProvider.get() as OnboardingNavigator,
            parentComponent.sharedPreferencesProvider.get() as VennSharedPreferences
        )
    }

    /**
     * Nothing is cached; each call returns a new AppNavigator.
     */
    fun getRouter(): AppNavigator {
        return createRouter()
    }

    /** getRouter, under the name the views call on their component's scope. */
    fun router(): AppNavigator = getRouter()

    /** A new MainFlow, as OtpFragment's Hilt base injects it (activityHelper). */
    fun activityHelper(): MainFlow = createScreenHelper()

    /** A new AppNavigator, as OtpFragment's Hilt base injects it (activityLauncher). */
    fun activityLauncher(): AppNavigator = getRouter()

    fun createRouter(): AppNavigator {
        return AppNavigator(
            switchingProvider.get() as FragmentActivity,
            parentComponent.vennConfigProvider.get() as VennConfig,
            parentComponent.analyticsRepositoryProvider.get() as AnalyticsRepository,
            createNavigationHelper()
        )
    }

    /**
     * The component of each fragment of this activity, on this component and the app component;
     * Hilt's FragmentComponentManager asks for it when a fragment first needs its component.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

        override fun build(): FragmentComponent = ScopedComponent(parentComponent, this@ComponentFactory)
    }

    /** A view of this activity gets the same two references as a fragment. */
    override fun viewComponentBuilder(): ViewComponentBuilder = object : ViewComponentBuilder {
        override fun view(view: View): ViewComponentBuilder = this

        override fun build(): ViewComponent = ScopedComponent(parentComponent, this@ComponentFactory)
    }

    /** The store's in-app update checker for this activity (Play Core), built anew on each call. */
    fun appUpdateChecker(): AppUpdateManager = AppUpdateManagerFactory.create(stateStore)

    /**
     * The typefaces pass the provides null check on every call, before the caller receives them.
     */
    fun getTypefaces(): AppFontProvider {
        val typefacesImpl = parentComponent.typefacesProvider.get() as AppFontProvider
        Preconditions.checkNotNullFromProvides(typefacesImpl)
        return typefacesImpl
    }

    /** The product page's page helper, which its Hilt base stores and nothing in the tree builds or reads: none. */
    fun getPageHelper(): Any? = null

    /** getTypefaces, under the name the views call on their component's scope. */
    fun typefaces(): AppFontProvider = getTypefaces()
}
