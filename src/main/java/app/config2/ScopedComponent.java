/*
 * Serves fragments, views and services as their Hilt component. Each inject method copies objects
 * into public fields of a fragment or view. App-wide singletons come from the root AppComponent;
 * activity-level ones (router, typefaces, button linker, view-model factory) come from the
 * activity's ComponentFactory. Objects made by AppComponent's create… methods, such as
 * createTracker and createSentryHub, are new on each injection, while provider-backed ones are
 * shared. Its only state of its own is one memoized ProductStateFactory per instance.
 */
package app.config2;

import app.ui9.StartupMarkerC;

import settings.SettingsComponent;
import settings.SettingsEntryPoint;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.basket2.ComponentHost;
import app.basket2.Marker;

import app.basket.ui.BasketCellEntryPoint;
import basketcell.BasketAction;

import wishlistui.WishlistComponent;

import views.ViewComponentProvider;
import views.ViewComponentBuilder;
import views.ViewComponentFactory;
import views.ViewComponentHolder;
import views.ViewComponentEntry;

import product.ProductComponent;
import app.product2.ConfigMarker;
import product.ProductEntryPoint;
import app.product2.Identifiable;

import app.ui.basket.BasketComponent;
import app.ui.basket.BasketEntryPoint;
import app.ui.basket.BasketPresenter;

import searchbar.SearchComponent;

import app.login.ComponentMarker;
import app.webview.WebViewFragmentInjector;
import app.basket3.TabsBottomSheetFragmentEntryPoint;
import app.basket3.WishlistEntryPoint;
import app.onboarding.StartScreenFragment;
import app.onboarding.StartScreenFragment_GeneratedInjector;
import app.prefs.VennConfig;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import app.ui9.ComponentEntryPoint;
import app.ui9.StartupMarkerB;
import app.ui9.AppFontProvider;
import app.productdetail.UiState;
import app.navigation.ViewModelHolder;
import app.product.state.GeneratedComponentEntryPoint;
import app.brands.BrandsFragment;
import app.brands.BrandsFragment_GeneratedInjector;
import app.loyalty.LoyaltyFragment;
import app.loyalty.LoyaltyFragment_GeneratedInjector;
import app.ui3.BlogPostFragment;
import app.ui3.BlogPostFragment_GeneratedInjector;
import app.prefs.ButtonLinker;
import app.prefs.VennSharedPreferences;
import app.analytics.AnalyticsRepository;
import app.currency.CurrencyHandler;
import app.media.Media3Cache;
import app.blog3.BlogPostRepository;
import category.CategoryRepository;
import toolbar.BasketToolbarButtonViewInjector;
import toolbar.BookmarkToolbarButtonViewInjector;
import accountview.PhoneNumberViewInjector;
import viewsupport.BookmarkViewInjector;
import productcell.ProductCellTagViewEntryPoint;
import app.fragment.InstagramFeedFragment_GeneratedInjector;
import app.login3.OtpFragmentInjector;
import app.navigation.AddToBasketMessenger;
import app.category.ProductStateFactory;
import com.dorravex.model.shared.ImagePreferenceContext;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import context.VennScreenContext;
import app.basket2.ProductCardOrientationMapping;
import app.home.DialogEntryPointHolder;
import app.home.EntryPointHolder;
import app.instagram.InstagramPostEntryPoint;
import app.login.LoginFragmentComponent;
import app.page.PageFragment_GeneratedInjector;
import app.gallery.CategoryFragmentInjector;
import app.gallery.GalleryFragmentInjector;
import app.gallery.TypefaceProvider2;
import app.settings.BusinessDetailsFragment_GeneratedInjector;
import app.occasions.OccasionsFragment;
import app.occasions.OccasionsFragment_GeneratedInjector;
import app.wishlist3.BookmarksFragmentInjector;
import app.loyalty.LoyaltyTransactionsFragment;
import app.loyalty.LoyaltyTransactionsFragment_GeneratedInjector;
import app.product3.StoryFragment;
import app.product3.StoryFragment_GeneratedInjector;
import app.wishlist.WishlistRepository;
import support.ContactFragment;
import support.ContactFragment_GeneratedInjector;
import addresses.AddressesFragment;
import addresses.AddressesFragment_GeneratedInjector;
import addressedit.AddressEditFragment;
import addressedit.AddressEditFragment_GeneratedInjector;
import account.AccountContainerFragment_GeneratedInjector;
import account.AccountFragment;
import account.address.AddressListFragment;
import account.address.AddressListFragment_GeneratedInjector;
import app.lock.LockScreenFragment;
import app.lock.LockScreenFragment_GeneratedInjector;
import app.login.CustomerRepository;
import app.settings.ui.SettingsFragment;
import app.settings.ui.SettingsFragment_GeneratedInjector;
import productlist.ProductListFragment;
import productlist.ProductListFragment_GeneratedInjector;
import app.filter4.FilterFragment;
import app.filter4.FilterFragment_GeneratedInjector;
import app.filter4.SearchDialogFragment;
import app.filter4.SearchDialogFragment_GeneratedInjector;
import app.blog.categories.BlogCategoriesFragment;
import app.blog.categories.BlogCategoriesFragment_GeneratedInjector;
import app.storepassword.StorePasswordFragment;
import app.storepassword.StorePasswordFragment_GeneratedInjector;
import app.storelocations.StoreLocationsFragment;
import app.storelocations.StoreLocationsFragment_GeneratedInjector;
import account3.AccountDetailsFragment;
import account3.AccountDetailsFragment_GeneratedInjector;
import account3.AccountDetailsHostFragment;
import account3.AccountDetailsHostFragment_GeneratedInjector;
import account3.AccountDetailsFragment2;
import account3.AccountDetailsFragment2_GeneratedInjector;
import account3.AccountDetailsFragment3;
import account3.AccountDetailsFragment3_GeneratedInjector;
import app.adapter2.ShopifyForgotPasswordService;
import app.sync.SupportNotificationService;

/**
 * The component of a fragment or a view (built by its activity's ComponentFactory): implements many
 * entry-point interfaces; the fragments whose Hilt base hands it their fields get them here.
 */
public final class ScopedComponent implements BasketToolbarButtonViewInjector, app.product2.ProductCardView2_GeneratedInjector, BookmarkViewInjector, ProductCellTagViewEntryPoint, app.login.EmailLoginFragmentInjector, InstagramFeedFragment_GeneratedInjector, OtpFragmentInjector, BookmarkToolbarButtonViewInjector, PhoneNumberViewInjector, MessagingServiceInjector, dagger.hilt.android.components.ServiceComponent, StartupMarkerC, SettingsComponent, SettingsEntryPoint, GeneratedComponent, ComponentHost, Marker, BasketCellEntryPoint, BasketAction, WishlistComponent, ViewComponentProvider, ViewComponentBuilder, ViewComponentFactory, ViewComponentHolder, ViewComponentEntry, ProductComponent, ConfigMarker, ProductEntryPoint, Identifiable, BasketComponent, BasketEntryPoint, BasketPresenter, SearchComponent, ComponentMarker, WebViewFragmentInjector, TabsBottomSheetFragmentEntryPoint, WishlistEntryPoint, FragmentComponent, ViewComponent, StartScreenFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint, ComponentEntryPoint, ViewModelHolder, GeneratedComponentEntryPoint, BrandsFragment_GeneratedInjector, LoyaltyFragment_GeneratedInjector, BlogPostFragment_GeneratedInjector, StartupMarkerB, UiState, app.login.FragmentComponent, ProductCardOrientationMapping, DialogEntryPointHolder, EntryPointHolder, InstagramPostEntryPoint, LoginFragmentComponent, PageFragment_GeneratedInjector, BookmarksFragmentInjector, app.product.list.BasketRepository, app.dispatch3.CartState, CategoryFragmentInjector, GalleryFragmentInjector, TypefaceProvider2, BusinessDetailsFragment_GeneratedInjector, OccasionsFragment_GeneratedInjector, StoryFragment_GeneratedInjector, ContactFragment_GeneratedInjector, LoyaltyTransactionsFragment_GeneratedInjector, AddressesFragment_GeneratedInjector, AddressEditFragment_GeneratedInjector, AddressListFragment_GeneratedInjector, AccountContainerFragment_GeneratedInjector, account.AccountFragment_GeneratedInjector, LockScreenFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, ProductListFragment_GeneratedInjector, FilterFragment_GeneratedInjector, SearchDialogFragment_GeneratedInjector, app.ui.FilterSheetFragment_GeneratedInjector, BlogCategoriesFragment_GeneratedInjector, StorePasswordFragment_GeneratedInjector, StoreLocationsFragment_GeneratedInjector, AccountDetailsHostFragment_GeneratedInjector, AccountDetailsFragment_GeneratedInjector, AccountDetailsFragment2_GeneratedInjector, AccountDetailsFragment3_GeneratedInjector, app.plp.search.ShopComponent, com.dorravex.android.ui.account.AddressView_GeneratedInjector, app.product2.ComposeProductView_GeneratedInjector {
    public final AppComponent appComponent;
    // The activity's component. It is null when built for a service, so getAddToBasketUtil,
    // getHiltInternalFactoryFactory and every inject method that reads a router, typefaces or
    // lazyConfig need a fragment or view context.
    public final ComponentFactory componentFactory;
    /** The activity component again, under the name the views read it by (scope.typefaces(), scope.router()). */
    public final ComponentFactory scope;
    /** The product cells' state factory, built as the view-model component's id 6 builds it, one per fragment component. */
    public final Provider<ProductStateFactory> productStateFactory;

    // scope and componentFactory hold the same reference. The lambda runs on the first
    // productStateFactory.get() only, with its own PriceFormatter from createRepositoryFactory.
    // The Provider cast gives the lambda its type for DoubleCheck.provider.
    public ScopedComponent(AppComponent appComponent, ComponentFactory componentFactory) {
        this.appComponent = appComponent;
        this.componentFactory = componentFactory;
        this.scope = componentFactory;
        this.productStateFactory = DoubleCheck.provider((Provider<ProductStateFactory>) () -> new ProductStateFactory((VennConfig) appComponent.vennConfigProvider.get(), AppComponent.createRepositoryFactory(appComponent), (ImagePreferenceContext) appComponent.imagePreferenceContextProvider.get(), (CurrencyHandler) appComponent.currencyHandlerProvider.get(), (VennSharedPreferences) appComponent.sharedPreferencesProvider.get()));
    }

    /** A new basket-result messenger on each call, on the activity's screen context (its component's id 2). */
    public AddToBasketMessenger getAddToBasketUtil() {
        // Two calls give two messengers. A service-built instance has no componentFactory to call
        // getSwitchingProvider3() on.
        return new AddToBasketMessenger((VennScreenContext) componentFactory.getSwitchingProvider3().get());
    }

    /** The product page's typeface source (its fragmentDelegate), from the root component's typefaces. */
    public AppFontProvider createFragmentDelegate() {
        // Id 19's single instance, memoized by SingleCheck in the root component, cast to
        // AppFontProvider.
        return (AppFontProvider) appComponent.typefacesProvider.get();
    }

    /** A fragment's view models come from its activity's factory (the activity component's keys). */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return componentFactory.getHiltInternalFactoryFactory();
    }

    /** The start screen's theme reads the store's config; its chosen links open through the button linker. */
    @Override
    public void injectStartScreenFragment(StartScreenFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        // lazyConfig is read through get() and cast to ButtonLinker, the same way in every inject
        // method here.
        fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
    }

    @Override
    public void injectBrandsFragment(BrandsFragment fragment) {
        // router comes from getRouter() on the activity component. sharedPrefsConfig takes the
        // button linker.
        fragment.router = componentFactory.getRouter();
        fragment.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
        fragment.sharedPrefsConfig = (ButtonLinker) componentFactory.lazyConfig.get();
    }

    // Shared singletons here are the config, resources, analytics (id 27), locale preferences (id
    // 3), store locale manager (id 89), media3 cache (id 100, in bannerHelper), currency handler
    // (id 10, in themeProvider) and preferences (id 0, in sectionRegistry). Built anew per
    // injection are the PriceFormatter in styleProvider, the c_2 over a fresh createSentryHub
    // result, and the AppConstants.
    @Override
    public void injectLoyaltyFragment(LoyaltyFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
        fragment.resourceProvider = appComponent.resourceProviderProvider.get();
        fragment.router = componentFactory.getRouter();
        fragment.analyticsRepository = (AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
        fragment.storage = componentFactory.getTypefaces();
        fragment.styleProvider = AppComponent.createRepositoryFactory(appComponent);
        fragment.preferences = appComponent.localeSharedPreferencesProvider.get();
        fragment.sessionHolder = (StoreLocaleManager) appComponent.provideStoreLocaleManagerProvider.get();
        fragment.bannerHelper = (Media3Cache) appComponent.media3CacheProvider.get();
        fragment.themeProvider = (CurrencyHandler) appComponent.currencyHandlerProvider.get();
        fragment.sectionRegistry = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
        fragment.loyaltyLionRequestFactory = new io.sentry.internal.debugmeta.c_2(
                appComponent.createSentryHub(), (app.repository.AuthPrefs) appComponent.authPrefsProvider.get());
        fragment.appConstants = appComponent.createTracker();
    }

    // constants receives a new f1_2 and appConstants a new AppConstants, both per injection. The
    // blog post and category repositories (ids 48 and 57) are shared.
    @Override
    public void injectBlogPostFragment(BlogPostFragment fragment) {
        fragment.resourceProvider = appComponent.resourceProviderProvider.get();
        fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
        fragment.typefaces = componentFactory.getTypefaces();
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.blogsRepository = (BlogPostRepository) appComponent.blogPostRepositoryProvider.get();
        fragment.categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
        fragment.router = componentFactory.getRouter();
        fragment.appConstants = appComponent.createTracker();
        fragment.constants = appComponent.createSentryHub();
    }

    @Override
    public void injectOccasionsFragment(OccasionsFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.resourceProvider = appComponent.resourceProviderProvider.get();
        fragment.router = componentFactory.getRouter();
        fragment.typefaces = componentFactory.getTypefaces();
        fragment.analytics = (AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
    }

    /** The story screen loads its collections' products from the store's backend. */
    @Override
    public void injectStoryFragment(StoryFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.resourceProvider = appComponent.resourceProviderProvider.get();
        fragment.wishlistRepository = (WishlistRepository) appComponent.wishlistRepositoryProvider.get();
        // A new ServiceHolder, and so a new Retrofit, on each injection.
        fragment.productsEndpoint = appComponent.vennEndpoint();
        // Memoized per ScopedComponent, so story fragments injected by the same component share
        // one ProductStateFactory.
        fragment.productStateMapper = productStateFactory.get();
        fragment.router = componentFactory.getRouter();
    }

    @Override
    public void injectContactFragment(ContactFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.router = componentFactory.getRouter();
    }

    @Override
    public void injectLoyaltyTransactionsFragment(LoyaltyTransactionsFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
    }

    /** The saved billing and shipping addresses are read and saved through the customer's repository. */
    @Override
    public void injectAddressesFragment(AddressesFragment fragment) {
        fragment.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
        // Id 13's one CustomerRepository, the same object the address edit, account and account
        // details fragments receive.
        fragment.customerService = (CustomerRepository) appComponent.customerRepositoryProvider.get();
        fragment.router = componentFactory.getRouter();
        fragment.typefaces = componentFactory.getTypefaces();
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
    }

    /** The address form reads the config's address rules and the shipping destinations kept in the preferences. */
    @Override
    public void injectAddressView(com.dorravex.android.ui.account.AddressView view) {
        view.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        view.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
    }

    /** A product cell drawn in Compose reads the config and the screen's resources. */
    @Override
    public void injectComposeProductView(app.product2.ComposeProductView view) {
        view.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        view.resourceProvider = appComponent.resourceProviderProvider.get();
    }

    @Override
    public void injectAddressEditFragment(AddressEditFragment fragment) {
        fragment.router = componentFactory.getRouter();
        fragment.customerService = (CustomerRepository) appComponent.customerRepositoryProvider.get();
        fragment.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
    }

    @Override
    public void injectAddressListFragment(AddressListFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        // preferencesStore receives the locale preferences (id 3), not the id 0 preferences set on
        // vennSharedPreferences below.
        fragment.preferencesStore = appComponent.localeSharedPreferencesProvider.get();
        fragment.router = componentFactory.getRouter();
        fragment.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
        fragment.resourceProvider = appComponent.resourceProviderProvider.get();
    }

    /** The Account tab's container picks its screen by the store's profile style. */
    @Override
    public void injectAccountContainerFragment(AccountFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
    }

    @Override
    public void injectAccountFragment(account.AccountFragment2 fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        // Id 27's singleton is read here as AnalyticsTracker, and configProvider below is id 11
        // read as ConfigProvider. Each of those singletons must implement the type it is cast to
        // here.
        fragment.analyticsTracker = (app.analytics2.AnalyticsTracker) appComponent.analyticsRepositoryProvider.get();
        fragment.router = componentFactory.getRouter();
        fragment.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
        // The single SessionStore that AppComponent made eagerly, shared by every injection.
        fragment.sessionStore = appComponent.sessionStoreProvider.get();
        fragment.customerService = (CustomerRepository) appComponent.customerRepositoryProvider.get();
        fragment.configProvider = (app.prefs.ConfigProvider) appComponent.authSettingsProvider.get();
        fragment.featureFlags = appComponent.featureFlagsProvider.get();
        fragment.debugMetaStore = new io.sentry.internal.debugmeta.c_2(appComponent.createSentryHub(), (app.repository.AuthPrefs) appComponent.authPrefsProvider.get());
        fragment.resourceProvider = appComponent.resourceProviderProvider.get();
        fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
        // Each injection builds its own CachedDataClearer, with a new InfoConfigFileCache, a new
        // f1_2 and its own Lazy over id 44.
        fragment.cachedDataClearer = AppComponent.createCachedDataClearer(appComponent);
    }

    @Override
    public void injectLockScreenFragment(LockScreenFragment fragment) {
        fragment.router = componentFactory.getRouter();
        fragment.sharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
        fragment.configRepository = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.router = componentFactory.getRouter();
        fragment.localeSharedPreferences = appComponent.localeSharedPreferencesProvider.get();
        fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
    }

    @Override
    public void injectProductListFragment(ProductListFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.router = componentFactory.getRouter();
        fragment.resourceProvider = appComponent.resourceProviderProvider.get();
        fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
        fragment.typefaces = componentFactory.getTypefaces();
    }

    // The filter, search dialog and filter sheet injectors each set only vennConfig from the root
    // component and read nothing from componentFactory.
    @Override
    public void injectFilterFragment(FilterFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
    }

    @Override
    public void injectSearchDialogFragment(SearchDialogFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
    }

    @Override
    public void injectFilterSheetFragment(app.ui.FilterSheetFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
    }

    @Override
    public void injectBlogCategoriesFragment(BlogCategoriesFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.tracker = (ButtonLinker) componentFactory.lazyConfig.get();
    }

    @Override
    public void injectStorePasswordFragment(StorePasswordFragment fragment) {
        fragment.router = componentFactory.getRouter();
        fragment.sharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
    }

    /** The store locator: the router, button linker and resources its screen reads, and the store's config. */
    @Override
    public void injectStoreLocationsFragment(StoreLocationsFragment fragment) {
        fragment.adapter = componentFactory.getRouter();
        fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
        fragment.helper = appComponent.resourceProviderProvider.get();
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
    }

    /** The account details screen picks its form by the store's account details style. */
    @Override
    public void injectAccountDetailsHostFragment(AccountDetailsHostFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
    }

    /**
     * The default details form: the customer saved and reset through the store, the chat told of
     * the change; its two services are built per call, as the view-model component's id 1 builds them.
     */
    @Override
    public void injectAccountDetailsFragment(AccountDetailsFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
        // Both services are new on each injection: the first wraps the shared client provider (id
        // 16), the second the shared preferences (id 0).
        fragment.shopifyForgotPasswordService = new ShopifyForgotPasswordService((ShopifyClientProvider) appComponent.shopifyClientProviderProvider.get());
        fragment.customerService = (CustomerRepository) appComponent.customerRepositoryProvider.get();
        fragment.supportNotificationService = new SupportNotificationService((VennSharedPreferences) appComponent.sharedPreferencesProvider.get());
    }

    /** The Hypatia-styled details form; its view model comes from the view-model component. */
    @Override
    public void injectAccountDetailsFragment2(AccountDetailsFragment2 fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.localeUtil = (StoreLocaleManager) appComponent.provideStoreLocaleManagerProvider.get();
        fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
        // eventTracker is set from the resource provider (id 95), the binding that
        // resourcesProvider and provideResourceProvider also alias.
        fragment.eventTracker = appComponent.resourceProviderProvider.get();
    }

    /** The Euler-styled details form; its view model comes from the view-model component. */
    @Override
    public void injectAccountDetailsFragment3(AccountDetailsFragment3 fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
        // Id 89's StoreLocaleManager, the same instance AccountDetailsFragment2 receives.
        fragment.localeUtil = (StoreLocaleManager) appComponent.provideStoreLocaleManagerProvider.get();
    }
}
