/*
 * Builds one object per call by switching on two integers. The group picks how the stored holder
 * is cast: group 0 treats it as a ComponentFactory and serves three activity-level objects, and
 * any other group treats it as a FactoryRegistry and serves forty-seven view models and helpers.
 * The index then picks a single constructor call. Its arguments come from three places: the
 * AppComponent's providers and factory methods, the holder's own providers, and small objects
 * built inline. The result is cast unchecked to T, and an index outside a group's range throws an
 * AssertionError that carries the index.
 */
package app.config2

import app.account.AccountDetailsViewModel
import account.address.AddressViewModel
import app.analytics.AnalyticsRepository
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.repository.AuthPrefs
import auth0.Auth0ApiClient
import basket.BasketRepository
import app.product.state.ProductPageViewModel
import app.blog3.BlogPostRepository
import app.ui3.BlogPostViewModel
import app.blog2.BlogViewModel
import app.ui9.BookingViewModel
import shoppable.ShoppableInstagramRepository
import app.brands.BrandsViewModel
import bundle.BundleProvider2
import app.ui9.CalendarViewModel
import app.checkout.PagingViewModel
import app.webview.WebViewModel
import com.dorravex.model.shared.ImagePreferenceContext
import component.ComponentHolder
import dagger.internal.Preconditions
import app.currency.CurrencyHandler
import app.login.LoginViewModel as CustomerAccountViewModel
import app.login.CustomerRepository
import app.login.LoginViewModel2
import dagger.hilt.android.internal.Contexts
import barcode.render.DispatcherProvider
import filesync.FileHandler
import filesync.FileSyncConfig
import filesync.FileSyncService
import app.filter3.FilterRepository
import app.filter.FilterViewModel
import filterview.SelectedFiltersMapper
import filterview.StateMapper
import app.blog.form.ForgotPasswordViewModel
import app.home.HomeViewModel
import inject.Provider2
import io.sentry.internal.debugmeta.c_2
import io.sentry.util.i_2
import lazyinit.Lazies
import app.prefs.ButtonLinker
import usertags.UserTagsService
import location.FusedLocationClient
import app.lock.LockHeaderRepository
import app.lock.LockScreenViewModel
import app.loyalty.LoyaltyWalletViewModel
import app.login2.LoginPlugins
import io.sentry.LoginService
import app.login3.LoginViewModel as LoginFlowViewModel
import app.core5.LoyaltyRepository
import app.menu2.AccountViewModel
import app.menu2.MenuItemFactory
import app.menu.MenuViewModel
import okhttp3.OkHttpClient
import app.blog.categories.BlogCategoriesViewModel
import app.page.PageViewModel
import app.plp.search.PlpViewModel
import app.data.currency.ProIpClient
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.locale.PricingLocaleViewModel
import category.CategoryRepository
import app.product.paging.ProductRepository
import app.product.paging.ProductRepository2
import app.product.paging.ProductsRepository
import app.productdetail.ProductDetailViewModel
import app.category.ProductListViewModel
import app.category.ProductStateFactory
import addressedit.AddressViewModel as ProfileViewModel
import app.gallery.ProductLoadDependencies
import app.occasions.RecommendationsViewModel
import restock.notification.RestockRepository
import app.restock.RestockViewModel
import barcode.render.ScheduleProvider
import context.VennScreenContext
import order.OrderRepository
import settings.CountrySettingsViewModel
import settings.MarketViewModel
import app.fragment.ShopableViewModel
import app.adapter2.ShopifyForgotPasswordService
import app.startfragment.StartFragmentViewModel
import app.shop.startup.StartupViewModel
import app.login.StatusBarController
import app.storelocations.StoreLocatorViewModel
import app.gallery.SubscriptionViewModel
import app.sync.SupportNotificationService
import app.sync.TypedHolder
import app.ui9.TabBarViewModel
import app.storepassword.StorePasswordViewModel
import app.product3.StoryCollectionMetaReader
import app.analytics2.AnalyticsTracker
import brands.FavouriteBrandsRepository
import app.basket3.TabsViewModel
import app.wishlist.WishlistRepository
import app.wishlist.WishlistViewModel
import app.basket2.BasketViewModel

/**
 * Creates the instances bound in the app component together with the activity
 * component (group 0) or the view-model component (any other group), chosen by [index].
 */
@Suppress("UNCHECKED_CAST")
class SwitchingProvider<T>(
  val component: AppComponent,
  val holder: ComponentHolder,
  val index: Int,
  val group: Int
) : Provider2<T> {

  /**
   * Both branches of the if yield a plain object, and a single unchecked cast to T is applied at
   * the end. If the index builds a class that does not match T, the error shows up as a
   * ClassCastException where the caller uses the value, not inside this method. Provider results
   * are also cast per branch: analyticsRepositoryProvider is read as AnalyticsRepository in most
   * branches, so its object must satisfy whatever type each branch casts it to.
   */
  override fun get(): T {
    // Only the exact value 0 selects the activity branch. Every other group value, including
    // negative ones, falls through to the view-model branch.
    return (if (group == 0) {
        // This local shadows the property. If the holder passed to the constructor is not a
        // ComponentFactory, the cast throws a ClassCastException before any index is examined.
        val holder = this.holder as ComponentFactory
        // The valid indices here are 0, 1 and 2. For example, index 3 in group 0 reaches the else
        // arm and throws AssertionError(3), even though 3 is valid in the other group.
        when (index) {
          // Nothing is constructed for this index. The value is whatever the holder currently
          // keeps in stateStore.
          0 -> holder.stateStore
          // The activity comes from the holder's fragmentManager provider. The cast requires that
          // provider to yield a FragmentActivity. The router is created
          // fresh on each get().
          1 -> ButtonLinker(
              component.vennConfigProvider.get() as VennConfig,
              holder.fragmentManager.get() as FragmentActivity,
              holder.createRouter(),
              )
          // The activity is read through the same fragmentManager provider and cast as in index 1,
          // so the same FragmentActivity requirement applies.
          2 -> {
            val networkBridge = holder.networkBridge
            val activity = holder.fragmentManager.get() as FragmentActivity
            val config = component.vennConfigProvider.get() as VennConfig
            // The screen context receives the activity and the config, in that order, although the
            // config is fetched after the activity.
            VennScreenContext(activity, config)
          }
          else -> throw AssertionError(index)
        }
      } else {
        // From here on, the holder's appComponent is read alongside the constructor's component.
        // The code does not assume they are the same object, and several branches draw from both.
        val holder = this.holder as FactoryRegistry
        // The valid indices are 0 through 46. Any other value throws AssertionError with that
        // index.
        when (index) {
          // Index 0 resolves to account.address.AddressViewModel, while index 4 builds the alias
          // ProfileViewModel, which is addressedit.AddressViewModel, from the same two inputs.
          0 -> {
            val sharedPreferences = component.sharedPreferencesProvider.get() as VennSharedPreferences
            // The preferences are fetched before the repository but passed after it. The
            // constructor order is the repository first, then the preferences.
            AddressViewModel(
                component.customerRepositoryProvider.get() as CustomerRepository,
                sharedPreferences
                )
          }
          // The TypedHolder, SupportNotificationService and ShopifyForgotPasswordService wrappers
          // are created inline on every get(), so each view model gets its own. The wrapped locale
          // manager, preferences and Shopify client come from holder.appComponent, not from
          // component.
          1 -> AccountDetailsViewModel(
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.vennConfigProvider.get() as VennConfig,
              TypedHolder(holder.appComponent.provideStoreLocaleManagerProvider.get() as StoreLocaleManager),
              SupportNotificationService(
                  holder.appComponent.sharedPreferencesProvider.get() as VennSharedPreferences),
              component.customerRepositoryProvider.get() as CustomerRepository,
              ShopifyForgotPasswordService(
                  holder.appComponent.shopifyClientProviderProvider.get() as ShopifyClientProvider),
              component.scheduleProviderProvider.get() as ScheduleProvider
              )
          // The menu factory comes from the registry's provider, not from index 3 of this method.
          // The tracker and the cached-data clearer are produced by calls on every get(), and the
          // c_2 argument is built fresh from a new createSentryHub() result plus
          // authPrefsProvider.
          2 -> AccountViewModel(
              holder.menuItemFactoryProvider.get() as MenuItemFactory,
              component.vennConfigProvider.get() as VennConfig,
              component.createTracker(),
              c_2(holder.appComponent.createSentryHub(),
                  holder.appComponent.authPrefsProvider.get() as AuthPrefs),
              AppComponent.createCachedDataClearer(component),
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.localeSharedPreferencesProvider.get() as LocaleSharedPreferences,
              component.vennEndpoint(),
              component.authPrefsProvider.get() as AuthPrefs,
              component.customerRepositoryProvider.get() as CustomerRepository,
              component.analyticsRepositoryProvider.get() as AnalyticsRepository
              )
          // A new MenuItemFactory is built directly from the config and preferences each time this
          // index is requested.
          3 -> MenuItemFactory(
              component.vennConfigProvider.get() as VennConfig,
              component.sharedPreferencesProvider.get() as VennSharedPreferences
              )
          4 -> {
            // The inputs and order match index 0: preferences are fetched first, then the
            // repository is passed as the first constructor argument.
            val sharedPreferences = component.sharedPreferencesProvider.get() as VennSharedPreferences
            ProfileViewModel(
                component.customerRepositoryProvider.get() as CustomerRepository,
                sharedPreferences
                )
          }
          // The basket screen's view model; it makes its BasketDependencies from these.
          5 -> BasketViewModel(
              component.productRepository2Provider.get() as ProductRepository2,
              component.productsRepositoryProvider.get() as ProductsRepository,
              holder.productStateFactoryProvider.get() as ProductStateFactory,
              component.wishlistRepositoryProvider.get() as WishlistRepository,
              component.basketRepositoryProvider.get() as BasketRepository,
              component.vennConfigProvider.get() as VennConfig,
              component.restockRepositoryProvider.get() as RestockRepository,
              AppComponent.createRepositoryFactory(component),
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.currencyHandlerProvider.get() as CurrencyHandler,
              component.vennEndpoint(),
              component.analyticsRepositoryProvider.get() as AnalyticsRepository
              )
          // This branch always constructs a new ProductStateFactory. Whether the registry's
          // productStateFactoryProvider, which most other branches use, ends up here is not
          // decided in this method.
          6 -> ProductStateFactory(
              component.vennConfigProvider.get() as VennConfig,
              AppComponent.createRepositoryFactory(component),
              component.imagePreferenceContextProvider.get() as ImagePreferenceContext,
              component.currencyHandlerProvider.get() as CurrencyHandler,
              component.sharedPreferencesProvider.get() as VennSharedPreferences
              )
          // Only the config, wishlist and basket repositories are passed. All three come from
          // component providers.
          7 -> TabsViewModel(
              component.vennConfigProvider.get() as VennConfig,
              component.wishlistRepositoryProvider.get() as WishlistRepository,
              component.basketRepositoryProvider.get() as BasketRepository
              )
          // The blog list takes the post repository and config. The blog categories at index 10
          // take the same repository without the config.
          8 -> BlogViewModel(
              component.blogPostRepositoryProvider.get() as BlogPostRepository,
              component.vennConfigProvider.get() as VennConfig
              )
          // The dispatcher provider is passed alongside the two repositories, placed between the
          // products and basket repositories in the constructor.
          9 -> BlogPostViewModel(
              component.productsRepositoryProvider.get() as ProductsRepository,
              component.dispatcherProviderProvider.get() as DispatcherProvider,
              component.basketRepositoryProvider.get() as BasketRepository
              )
          // This is a single-argument constructor. The blog post repository provider is the only
          // dependency.
          10 -> BlogCategoriesViewModel(component.blogPostRepositoryProvider.get() as BlogPostRepository)
          // The Application is obtained from the application context and passed through the null
          // check before BookingViewModel is built. The same three steps repeat for
          // CalendarViewModel and SubscriptionViewModel.
          11 -> {
            // The application is resolved from component.context, the stored property, rather than
            // through contextProvider as index 16 does.
            val application: Application =
                Contexts.getApplication(component.context.applicationContext)
            // If the lookup yielded null, this throws a NullPointerException before
            // BookingViewModel is constructed and before any of its providers are called.
            Preconditions.checkNotNull(application)
            BookingViewModel(
                application,
                component.sharedPreferencesProvider.get() as VennSharedPreferences,
                component.vennConfigProvider.get() as VennConfig,
                component.vennEndpoint()
                )
          }
          // Brands need only the config and the favourite-brands repository. Both are read from
          // component.
          12 -> BrandsViewModel(
              component.vennConfigProvider.get() as VennConfig,
              component.favouriteBrandsRepositoryProvider.get() as FavouriteBrandsRepository
              )
          13 -> {
            // Index 13 takes the same lookup path as index 11, starting from
            // component.context.applicationContext.
            val application: Application =
                Contexts.getApplication(component.context.applicationContext)
            Preconditions.checkNotNull(application)
            CalendarViewModel(
                application,
                component.sharedPreferencesProvider.get() as VennSharedPreferences,
                component.vennConfigProvider.get() as VennConfig,
                component.vennEndpoint()
                )
          }
          // The menu view model depends on the config alone.
          14 -> MenuViewModel(component.vennConfigProvider.get() as VennConfig)
          // A no-argument object is created on every get(). Nothing from either component is
          // passed in.
          15 -> BundleProvider2()
          // A new PollingScheduler is created on every get() and not taken from a provider. Each
          // PricingLocaleViewModel therefore gets its own scheduler.
          16 -> PricingLocaleViewModel(
              ProIpClient(component.contextProvider.get() as Context),
              component.dispatcherProviderProvider.get() as DispatcherProvider,
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.localeSharedPreferencesProvider.get() as LocaleSharedPreferences,
              component.currencyHandlerProvider.get() as CurrencyHandler,
              component.vennConfigProvider.get() as VennConfig
              )
          17 -> {
            // The client, context and dispatcher are fetched but not passed to the service.
            val appComponent = holder.appComponent
            // The three locals are read from holder.appComponent's providers, so those providers
            // are invoked on every get() of this index.
            val client = appComponent.okHttpClientProvider.get() as OkHttpClient
            val context = appComponent.contextProvider.get() as Context
            val dispatcher = appComponent.dispatcherProviderProvider.get() as DispatcherProvider
            FileHandler()
            // The service is built with no arguments, and it is the value this branch yields
            // through its last expression.
            val service = FileSyncService()
            Lazies.create(FileSyncConfig.DEFAULT)
            service
          }
          // A new StateMapper is created per view model. The selected-filters mapper comes from
          // the registry's provider, while index 19 builds an unshared SelectedFiltersMapper on
          // its own.
          18 -> FilterViewModel(
              component.filterRepositoryProvider.get() as FilterRepository,
              holder.selectedFiltersMapperProvider.get() as SelectedFiltersMapper,
              StateMapper()
              )
          // A plain no-argument mapper is built each time this index is requested.
          19 -> SelectedFiltersMapper()
          // The account service is made by FactoryRegistry.createShopifyAccountService(holder).
          // Indices 25 and 26 build a LoyaltyRepository inline from the app component.
          20 -> ForgotPasswordViewModel(
              component.vennConfigProvider.get() as VennConfig,
              FactoryRegistry.createShopifyAccountService(holder)
              )
          // The loader is obtained through FactoryRegistry.getLoader(holder), the product state
          // factory from the registry, and the repository factory from a new
          // createRepositoryFactory call. Everything else comes from component providers.
          21 -> HomeViewModel(
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.vennConfigProvider.get() as VennConfig,
              component.basketRepositoryProvider.get() as BasketRepository,
              holder.productStateFactoryProvider.get() as ProductStateFactory,
              component.wishlistRepositoryProvider.get() as WishlistRepository,
              FactoryRegistry.getLoader(holder),
              component.currencyHandlerProvider.get() as CurrencyHandler,
              AppComponent.createRepositoryFactory(component),
              component.imagePreferenceContextProvider.get() as ImagePreferenceContext
              )
          // The Instagram repository provider is the only dependency.
          22 -> ShopableViewModel(component.shoppableInstagramRepositoryProvider.get() as ShoppableInstagramRepository)
          // The endpoint is the result of a vennEndpoint() call rather than a provider lookup, so
          // it is re-evaluated on every get().
          23 -> LockScreenViewModel(
              component.vennConfigProvider.get() as VennConfig,
              component.vennEndpoint(),
              component.lockHeaderRepositoryProvider.get() as LockHeaderRepository
              )
          // This takes the same two inputs as indices 0 and 4, the customer repository and then
          // the preferences.
          24 -> LoginViewModel2(
              component.customerRepositoryProvider.get() as CustomerRepository,
              component.sharedPreferencesProvider.get() as VennSharedPreferences
              )
          // The loyalty repository is built inline from the app component's notifier, preferences
          // and config; the account service comes from FactoryRegistry.createShopifyAccountService,
          // the login service from createLoginService(), and the c_2 value from createSentryHub()
          // with authPrefsProvider. No login plugin is bound, so the plugin list is empty.
          25 -> CustomerAccountViewModel(
              component.customerRepositoryProvider.get() as CustomerRepository,
              LoyaltyRepository(
                  holder.appComponent.vennEndpoint().value,
                  holder.appComponent.sharedPreferencesProvider.get() as VennSharedPreferences,
                  holder.appComponent.vennConfigProvider.get() as VennConfig
                  ),
              component.createLoginService(),
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.dispatcherProviderProvider.get() as DispatcherProvider,
              LoginPlugins(ArrayList()),
              component.analyticsRepositoryProvider.get() as AnalyticsRepository,
              component.vennConfigProvider.get() as VennConfig,
              component.authPrefsProvider.get() as AuthPrefs,
              FactoryRegistry.createShopifyAccountService(holder),
              SupportNotificationService(
                  holder.appComponent.sharedPreferencesProvider.get() as VennSharedPreferences),
              component.createTracker(),
              c_2(holder.appComponent.createSentryHub(),
                  holder.appComponent.authPrefsProvider.get() as AuthPrefs)
              )
          // The LoyaltyRepository is built inline with the notifier, preferences and config of
          // holder.appComponent. It is the same construction as at index 25.
          26 -> LoyaltyWalletViewModel(
              component.dispatcherProviderProvider.get() as DispatcherProvider,
              LoyaltyRepository(
                  holder.appComponent.vennEndpoint().value,
                  holder.appComponent.sharedPreferencesProvider.get() as VennSharedPreferences,
                  holder.appComponent.vennConfigProvider.get() as VennConfig
                  ),
              component.vennConfigProvider.get() as VennConfig,
              component.createRepository(),
              component.createTracker()
              )
          // The store locale manager is read from component here. The AccountDetailsViewModel at
          // index 1 reads it from holder.appComponent instead.
          27 -> MarketViewModel(
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.localeSharedPreferencesProvider.get() as LocaleSharedPreferences,
              component.provideStoreLocaleManagerProvider.get() as StoreLocaleManager,
              component.vennConfigProvider.get() as VennConfig,
              component.currencyHandlerProvider.get() as CurrencyHandler
              )
          // createRepositoryFactory and createRepository are called on every get(), so each
          // ProductPageViewModel receives whatever those calls return at that moment.
          28 -> ProductPageViewModel(
              component.productRepository2Provider.get() as ProductRepository2,
              component.productsRepositoryProvider.get() as ProductsRepository,
              holder.productStateFactoryProvider.get() as ProductStateFactory,
              component.wishlistRepositoryProvider.get() as WishlistRepository,
              component.basketRepositoryProvider.get() as BasketRepository,
              component.categoryRepositoryProvider.get() as CategoryRepository,
              component.vennConfigProvider.get() as VennConfig,
              component.productLoadDependenciesProvider.get() as ProductLoadDependencies,
              component.restockRepositoryProvider.get() as RestockRepository,
              FactoryRegistry.getLoader(holder),
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.currencyHandlerProvider.get() as CurrencyHandler,
              AppComponent.createRepositoryFactory(component),
              component.analyticsRepositoryProvider.get() as AnalyticsTracker,
              component.createRepository(),
              LoyaltyRepository(
                  holder.appComponent.vennEndpoint().value,
                  holder.appComponent.sharedPreferencesProvider.get() as VennSharedPreferences,
                  holder.appComponent.vennConfigProvider.get() as VennConfig
                  )
              )
          // The recommendations view model takes its endpoint from a vennEndpoint() call and its
          // product state factory from the registry. The other inputs come from component.
          29 -> RecommendationsViewModel(
              component.vennConfigProvider.get() as VennConfig,
              component.categoryRepositoryProvider.get() as CategoryRepository,
              component.vennEndpoint(),
              component.wishlistRepositoryProvider.get() as WishlistRepository,
              component.basketRepositoryProvider.get() as BasketRepository,
              holder.productStateFactoryProvider.get() as ProductStateFactory
              )
          // Auth0ApiClient is built inline for each PagingViewModel from the repository factory, the
          // registry's ProductStateFactory and the shared preferences.
          30 -> PagingViewModel(
              component.orderRepositoryProvider.get() as OrderRepository,
              Auth0ApiClient(
                  AppComponent.createRepositoryFactory(holder.appComponent),
                  holder.productStateFactoryProvider.get() as ProductStateFactory,
                  holder.appComponent.sharedPreferencesProvider.get() as VennSharedPreferences
                  ),
              component.dispatcherProviderProvider.get() as DispatcherProvider,
              component.wishlistRepositoryProvider.get() as WishlistRepository,
              component.basketRepositoryProvider.get() as BasketRepository
              )
          // LoginFlowViewModel is the alias for app.login3.LoginViewModel. Unlike indices 25 and
          // 28, its loyalty repository comes from component.loyaltyRepositoryProvider instead of
          // being constructed inline.
          31 -> {
            val endpoint = holder.appComponent.vennEndpoint()
            // A new controller is created per get(), so view models built by this index do not
            // share one.
            val statusBarController = StatusBarController()
            // The endpoint is assigned before the controller is passed on, so the view model
            // receives a controller that already holds it.
            statusBarController.api = endpoint
            // The account service and login service are produced by calls on every get(), the
            // first through the registry's static factory with the holder.
            LoginFlowViewModel(
                statusBarController,
                component.sharedPreferencesProvider.get() as VennSharedPreferences,
                FactoryRegistry.createShopifyAccountService(holder),
                component.createLoginService(),
                component.loyaltyRepositoryProvider.get() as LoyaltyRepository,
                component.customerRepositoryProvider.get() as CustomerRepository
                )
          }
          // The page view model mixes inputs from the registry (product state factory and loader)
          // with the component's repositories, config and preferences. It also takes a new
          // repository factory.
          32 -> PageViewModel(
              holder.productStateFactoryProvider.get() as ProductStateFactory,
              component.wishlistRepositoryProvider.get() as WishlistRepository,
              component.basketRepositoryProvider.get() as BasketRepository,
              FactoryRegistry.getLoader(holder),
              component.vennConfigProvider.get() as VennConfig,
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.currencyHandlerProvider.get() as CurrencyHandler,
              AppComponent.createRepositoryFactory(component)
              )
          // The start fragment view model depends only on the shared preferences.
          33 -> StartFragmentViewModel(component.sharedPreferencesProvider.get() as VennSharedPreferences)
          // The ProductRepository is constructed inline from the endpoint and config. It is a
          // separate object from what productRepository2Provider or productsRepositoryProvider
          // return.
          34 -> ProductListViewModel(
              component.vennConfigProvider.get() as VennConfig,
              holder.productStateFactoryProvider.get() as ProductStateFactory,
              component.basketRepositoryProvider.get() as BasketRepository,
              component.wishlistRepositoryProvider.get() as WishlistRepository,
              component.filterRepositoryProvider.get() as FilterRepository,
              ProductRepository(component.vennEndpoint(), component.vennConfigProvider.get() as VennConfig),
              component.productsRepositoryProvider.get() as ProductsRepository,
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.categoryRepositoryProvider.get() as CategoryRepository,
              component.analyticsRepositoryProvider.get() as AnalyticsRepository
              )
          // The restock view model combines the component's config, product and restock
          // repositories and analytics with the registry's product state factory.
          35 -> RestockViewModel(
              component.vennConfigProvider.get() as VennConfig,
              component.productRepository2Provider.get() as ProductRepository2,
              component.restockRepositoryProvider.get() as RestockRepository,
              holder.productStateFactoryProvider.get() as ProductStateFactory,
              component.analyticsRepositoryProvider.get() as AnalyticsRepository
              )
          // The repository argument comes from createRepository(), called on every get(). The
          // remaining seven inputs come from component providers.
          36 -> CountrySettingsViewModel(
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.localeSharedPreferencesProvider.get() as LocaleSharedPreferences,
              component.createRepository(),
              component.provideStoreLocaleManagerProvider.get() as StoreLocaleManager,
              component.vennConfigProvider.get() as VennConfig,
              component.userTagsServiceProvider.get() as UserTagsService,
              component.dispatcherProviderProvider.get() as DispatcherProvider,
              component.currencyHandlerProvider.get() as CurrencyHandler
              )
          // The endpoint is passed as the second argument, straight from a vennEndpoint() call.
          37 -> PlpViewModel(
              component.vennConfigProvider.get() as VennConfig,
              component.vennEndpoint(),
              component.wishlistRepositoryProvider.get() as WishlistRepository,
              component.basketRepositoryProvider.get() as BasketRepository,
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.analyticsRepositoryProvider.get() as AnalyticsRepository,
              component.imagePreferenceContextProvider.get() as ImagePreferenceContext
              )
          // Preferences are the sole dependency, as at index 33.
          38 -> StartupViewModel(component.sharedPreferencesProvider.get() as VennSharedPreferences)
          39 -> {
            val endpoint = holder.appComponent.vennEndpoint()
            // A new i_2 is created per get(). Its a property is set from holder.appComponent's
            // endpoint before it is handed to the view model.
            val locationService = i_2()
            locationService.a = endpoint
            // The fused location client comes from component, while the endpoint above came from
            // holder.appComponent.
            StoreLocatorViewModel(
                locationService,
                component.fusedLocationClientProvider.get() as FusedLocationClient
                )
          }
          // The store password screen needs only the config.
          40 -> StorePasswordViewModel(component.vennConfigProvider.get() as VennConfig)
          // This is a reader, not a view model, and it takes only the config.
          41 -> StoryCollectionMetaReader(component.vennConfigProvider.get() as VennConfig)
          // Every provider in this branch is called before the application lookup. As a result, a
          // null application throws only after all six dependencies have already been fetched.
          42 -> {
            val productsRepository = component.productsRepositoryProvider.get() as ProductsRepository
            val endpoint = component.vennEndpoint()
            val authPrefs = component.authPrefsProvider.get() as AuthPrefs
            val productStateFactory = holder.productStateFactoryProvider.get() as ProductStateFactory
            val wishlistRepository = component.wishlistRepositoryProvider.get() as WishlistRepository
            val config = component.vennConfigProvider.get() as VennConfig
            val application: Application =
                Contexts.getApplication(component.context.applicationContext)
            // This throws a NullPointerException when the lookup gives null, so
            // SubscriptionViewModel is not constructed.
            Preconditions.checkNotNull(application)
            // The constructor order follows the locals, with the application passed last.
            SubscriptionViewModel(
                productsRepository,
                endpoint,
                authPrefs,
                productStateFactory,
                wishlistRepository,
                config,
                application
                )
          }
          // The tab bar view model takes only the config and the basket repository.
          43 -> TabBarViewModel(
              component.vennConfigProvider.get() as VennConfig,
              component.basketRepositoryProvider.get() as BasketRepository
              )
          // The product detail view model reads everything from component except the product state
          // factory, which comes from the registry.
          44 -> ProductDetailViewModel(
              component.vennConfigProvider.get() as VennConfig,
              component.basketRepositoryProvider.get() as BasketRepository,
              component.productRepository2Provider.get() as ProductRepository2,
              component.restockRepositoryProvider.get() as RestockRepository,
              holder.productStateFactoryProvider.get() as ProductStateFactory,
              component.sharedPreferencesProvider.get() as VennSharedPreferences,
              component.analyticsRepositoryProvider.get() as AnalyticsRepository
              )
          // The web view model takes the registry's loader and the basket repository.
          45 -> WebViewModel(
              FactoryRegistry.getLoader(holder),
              component.basketRepositoryProvider.get() as BasketRepository
              )
          // The product state factory is again taken from the registry's provider. The wishlist,
          // basket, both product repositories and the config come from component.
          46 -> WishlistViewModel(
              component.wishlistRepositoryProvider.get() as WishlistRepository,
              component.basketRepositoryProvider.get() as BasketRepository,
              component.productsRepositoryProvider.get() as ProductsRepository,
              component.productRepository2Provider.get() as ProductRepository2,
              holder.productStateFactoryProvider.get() as ProductStateFactory,
              component.vennConfigProvider.get() as VennConfig
              )
          else -> throw AssertionError(index)
        }
      }) as T
  }
}
