/*
 * Holds one SwitchingProvider per view-model id for a view-model component and publishes them as
 * Hilt's view-model map, keyed by class name. Ids 3, 6 and 19 are SingleCheck-memoized helpers
 * rather than map entries, so ids 0 to 46 give 44 entries. The static helpers build a loader, a
 * page controller and an account service anew on each call, from the root AppComponent's shared
 * providers and create… methods.
 */
package app.config2;

import component.ComponentHolder;
import app.loader.state.ModuleDataLoader;
import app.product.paging.ProductsRepository;
import app.product.paging.ProductRepository2;
import app.gallery.ProductLoadDependencies;
import category.CategoryRepository;
import app.wishlist.WishlistRepository;
import reviews.ReviewRepository;
import app.blog3.BlogPostRepository;
import app.prefs.VennConfig;
import app.prefs.VennSharedPreferences;
import app.repository.AuthPrefs;
import app.account.AccountRepository;
import app.network.StoreApi;
import app.repository.ShopifyAccountService;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import controllers.PageController;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import app.login.ComponentMarker;

/**
 * Implementing ViewModelComponent and HiltViewModelFactory.ViewModelFactoriesEntryPoint lets
 * Hilt's view-model factory read the two maps below from this object.
 */
public final class FactoryRegistry implements GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, ComponentMarker, ComponentHolder {
    /**
     * The root component. Each SwitchingProvider receives it and each static helper reads its
     * shared bindings from it.
     */
    public final AppComponent appComponent;
    // Providers are named after the switching id they resolve; ids 3, 6 and 19 after what they
    // yield (MenuItemFactory, ProductStateFactory, SelectedFiltersMapper), as SwitchingProvider reads them.
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final Provider menuItemFactoryProvider;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider4;
    public final Provider productStateFactoryProvider;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final Provider selectedFiltersMapperProvider;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    public final SwitchingProvider provider43;
    public final SwitchingProvider provider44;
    public final SwitchingProvider provider45;
    public final SwitchingProvider provider46;

    /**
     * Each SwitchingProvider gets the root component, this registry and its id. The ones stored
     * bare have no memoizer around them here.
     */
    public FactoryRegistry(AppComponent appComponent, PagingSourceFactory pagingSourceFactory) {
        this.appComponent = appComponent;
        provider0 = new SwitchingProvider(appComponent, this, 0, 1);
        provider1 = new SwitchingProvider(appComponent, this, 1, 1);
        // Only ids 3, 6 and 19 are wrapped in SingleCheck.provider, which is why their fields are typed
        // Provider. If an id's wrapper changes, its field type has to change with it.
        menuItemFactoryProvider = SingleCheck.provider(new SwitchingProvider(appComponent, this, 3, 1));
        provider2 = new SwitchingProvider(appComponent, this, 2, 1);
        provider4 = new SwitchingProvider(appComponent, this, 4, 1);
        // ScopedComponent builds its own ProductStateFactory for each fragment component, separate
        // from the one kept here.
        productStateFactoryProvider = SingleCheck.provider(new SwitchingProvider(appComponent, this, 6, 1));
        provider5 = new SwitchingProvider(appComponent, this, 5, 1);
        provider7 = new SwitchingProvider(appComponent, this, 7, 1);
        provider8 = new SwitchingProvider(appComponent, this, 8, 1);
        provider9 = new SwitchingProvider(appComponent, this, 9, 1);
        provider10 = new SwitchingProvider(appComponent, this, 10, 1);
        provider11 = new SwitchingProvider(appComponent, this, 11, 1);
        provider12 = new SwitchingProvider(appComponent, this, 12, 1);
        provider13 = new SwitchingProvider(appComponent, this, 13, 1);
        provider14 = new SwitchingProvider(appComponent, this, 14, 1);
        provider15 = new SwitchingProvider(appComponent, this, 15, 1);
        provider16 = new SwitchingProvider(appComponent, this, 16, 1);
        provider17 = new SwitchingProvider(appComponent, this, 17, 1);
        selectedFiltersMapperProvider = SingleCheck.provider(new SwitchingProvider(appComponent, this, 19, 1));
        provider18 = new SwitchingProvider(appComponent, this, 18, 1);
        provider20 = new SwitchingProvider(appComponent, this, 20, 1);
        provider21 = new SwitchingProvider(appComponent, this, 21, 1);
        provider22 = new SwitchingProvider(appComponent, this, 22, 1);
        provider23 = new SwitchingProvider(appComponent, this, 23, 1);
        provider24 = new SwitchingProvider(appComponent, this, 24, 1);
        provider25 = new SwitchingProvider(appComponent, this, 25, 1);
        provider26 = new SwitchingProvider(appComponent, this, 26, 1);
        provider27 = new SwitchingProvider(appComponent, this, 27, 1);
        provider28 = new SwitchingProvider(appComponent, this, 28, 1);
        provider29 = new SwitchingProvider(appComponent, this, 29, 1);
        provider30 = new SwitchingProvider(appComponent, this, 30, 1);
        provider31 = new SwitchingProvider(appComponent, this, 31, 1);
        provider32 = new SwitchingProvider(appComponent, this, 32, 1);
        provider33 = new SwitchingProvider(appComponent, this, 33, 1);
        provider34 = new SwitchingProvider(appComponent, this, 34, 1);
        provider35 = new SwitchingProvider(appComponent, this, 35, 1);
        provider36 = new SwitchingProvider(appComponent, this, 36, 1);
        provider37 = new SwitchingProvider(appComponent, this, 37, 1);
        provider38 = new SwitchingProvider(appComponent, this, 38, 1);
        provider39 = new SwitchingProvider(appComponent, this, 39, 1);
        provider40 = new SwitchingProvider(appComponent, this, 40, 1);
        provider41 = new SwitchingProvider(appComponent, this, 41, 1);
        provider42 = new SwitchingProvider(appComponent, this, 42, 1);
        provider43 = new SwitchingProvider(appComponent, this, 43, 1);
        provider44 = new SwitchingProvider(appComponent, this, 44, 1);
        provider45 = new SwitchingProvider(appComponent, this, 45, 1);
        provider46 = new SwitchingProvider(appComponent, this, 46, 1);
    }

    /**
     * Builds a new ModuleDataLoader on every call from twelve arguments. Two are new each time: a
     * PageRepository and a createSentryHub result. The other ten are shared singletons, namely ids
     * 26, 84, 57, 54, 50, 48, 18, 0, 22 and 25 in that order. Its AuthPrefs comes from id 22, not
     * from id 12, which createPageController uses.
     */
    public static ModuleDataLoader getLoader(FactoryRegistry registry) {
        AppComponent appComponent = registry.appComponent;
        return new ModuleDataLoader(appComponent.getRepository(), (ProductsRepository) appComponent.productsRepositoryProvider.get(), (ProductLoadDependencies) appComponent.productLoadDependenciesProvider.get(), (CategoryRepository) appComponent.categoryRepositoryProvider.get(),
                (WishlistRepository) appComponent.wishlistRepositoryProvider.get(), (ReviewRepository) appComponent.reviewRepositoryProvider.get(), (BlogPostRepository) appComponent.blogPostRepositoryProvider.get(), (VennConfig) appComponent.vennConfigProvider.get(), (VennSharedPreferences) appComponent.sharedPreferencesProvider.get(),
                (AuthPrefs) appComponent.loaderAuthPrefsProvider.get(), (ProductRepository2) appComponent.productRepository2Provider.get(), appComponent.createSentryHub());
    }

    /**
     * A new PageController on each call. It gets its own PageRepository, a different object from
     * the one getLoader builds, plus the shared status bar config (id 42) and AuthPrefs (id 12).
     */
    public static PageController createPageController(FactoryRegistry registry) {
        AppComponent appComponent = registry.appComponent;
        return new PageController((StatusBarConfig) appComponent.statusBarConfigProvider.get(), appComponent.getRepository(), (AuthPrefs) appComponent.authPrefsProvider.get());
    }

    /**
     * The account service of the sign-in screens, built anew on each call on the store's API, with
     * an account repository on the same API.
     */
    public static ShopifyAccountService createShopifyAccountService(FactoryRegistry registry) {
        // vennEndpoint() is called once, and its StoreApi is shared by the AccountRepository and
        // the service, so both use the same Retrofit proxy. Calling it twice would give them
        // different ones.
        StoreApi api = registry.appComponent.vennEndpoint().getValue();
        return new ShopifyAccountService(new AccountRepository(api), api, (ShopifyClientProvider) registry.appComponent.shopifyClientProviderProvider.get());
    }

    /**
     * The view models' providers keyed by the class name of the view model, the keys the activity
     * component (ComponentFactory) lists; Hilt's view-model factory looks them up by class.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // 44 matches the number of put calls below: ids 0 to 46 minus the helper ids 3, 6 and 19.
        // Adding a view model means adding a field, a constructor line and a put here, and raising
        // this count with them.
        MapBuilder builder = MapBuilder.newMapBuilder(44);
        // Keys are class names held as strings. A lookup by Class is matched by that class's name,
        // so a view model that is renamed or moved to another package needs its string changed
        // here, or Hilt's factory will not find it.
        builder.put("account.address.AddressViewModel", provider0);
        builder.put("app.account.AccountDetailsViewModel", provider1);
        builder.put("app.menu2.AccountViewModel", provider2);
        builder.put("addressedit.AddressViewModel", provider4);
        builder.put("app.basket2.BasketViewModel", provider5);
        builder.put("app.basket3.TabsViewModel", provider7);
        builder.put("app.blog2.BlogViewModel", provider8);
        builder.put("app.ui3.BlogPostViewModel", provider9);
        builder.put("app.blog.categories.BlogCategoriesViewModel", provider10);
        builder.put("app.ui9.BookingViewModel", provider11);
        builder.put("app.brands.BrandsViewModel", provider12);
        builder.put("app.ui9.CalendarViewModel", provider13);
        builder.put("app.menu.MenuViewModel", provider14);
        builder.put("bundle.BundleProvider2", provider15);
        builder.put("app.locale.PricingLocaleViewModel", provider16);
        builder.put("filesync.FileSyncService", provider17);
        builder.put("app.filter.FilterViewModel", provider18);
        builder.put("app.blog.form.ForgotPasswordViewModel", provider20);
        builder.put("app.home.HomeViewModel", provider21);
        builder.put("app.fragment.ShopableViewModel", provider22);
        builder.put("app.lock.LockScreenViewModel", provider23);
        builder.put("app.login.LoginViewModel2", provider24);
        builder.put("app.login.LoginViewModel", provider25);
        builder.put("app.loyalty.LoyaltyWalletViewModel", provider26);
        builder.put("settings.MarketViewModel", provider27);
        builder.put("app.product.state.ProductPageViewModel", provider28);
        builder.put("app.occasions.RecommendationsViewModel", provider29);
        builder.put("app.checkout.PagingViewModel", provider30);
        // Three keys end in LoginViewModel, in app.login, app.login3, and app.login as
        // LoginViewModel2. They differ only by package or suffix, so each string must keep its
        // full package.
        builder.put("app.login3.LoginViewModel", provider31);
        builder.put("app.page.PageViewModel", provider32);
        builder.put("app.startfragment.StartFragmentViewModel", provider33);
        builder.put("app.category.ProductListViewModel", provider34);
        builder.put("app.restock.RestockViewModel", provider35);
        builder.put("settings.CountrySettingsViewModel", provider36);
        builder.put("app.plp.search.PlpViewModel", provider37);
        builder.put("app.shop.startup.StartupViewModel", provider38);
        builder.put("app.storelocations.StoreLocatorViewModel", provider39);
        builder.put("app.storepassword.StorePasswordViewModel", provider40);
        builder.put("app.product3.StoryCollectionMetaReader", provider41);
        builder.put("app.gallery.SubscriptionViewModel", provider42);
        builder.put("app.ui9.TabBarViewModel", provider43);
        builder.put("app.productdetail.ProductDetailViewModel", provider44);
        builder.put("app.webview.WebViewModel", provider45);
        builder.put("app.wishlist.WishlistViewModel", provider46);
        // LazyClassKeyMap.of keeps the keys as strings, so no view-model class is loaded until it
        // is looked up.
        return LazyClassKeyMap.of(builder.build());
    }

    /** No view model is built with assisted injection. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
