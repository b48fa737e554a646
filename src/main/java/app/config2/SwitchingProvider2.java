package app.config2;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.cache2.AbandonedBasketScheduler;
import app.cart.CartRepository;
import app.currency.CurrencyHandler;
import app.messaging.AdjustTracker;
import app.messaging.AppsFlyerTracker;
import app.messaging.AttentiveInitializer;
import app.messaging.MoEngageBridge;
import app.messaging.PushNotificationHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import integrations.FacebookHelper;
import integrations.OmetriaHelper;
import restock.notification.RestockRepository;
import restock.notification.RestockService;
import reviews.ReviewRepository;
import app.gallery.ProductLoadDependencies;
import app.network.StoreApi;
import android.content.Context;
import android.content.SharedPreferences;

import app.blog3.BlogPostRepository;
import app.blog3.BlogPostService;
import app.filter3.FilterApi;
import app.filter3.FilterRepository;
import app.locale.ProductPriceResolver;
import app.product4.ProductTypeParser;
import app.tags.TagGroupRepository;
import app.login.CustomerRepository;
import app.ui9.AppFontProvider;
import app.lock.LockHeaderRepository;
import app.prefs.ConfigRepository;
import app.prefs.CurrencyService;
import app.prefs.LocaleSharedPreferences;
import app.prefs.PriceFormatter;
import app.ui9.OnboardingNavigator;
import barcode.render.ScheduleProvider;
import com.dorravex.model.shared.ImagePreferenceContext;
import app.prefs.VennSharedPreferences;
import app.repository.LocalePrefs;
import barcode.render.DispatcherProvider;
import network.HeadersInterceptor;
import network.LockStatusInterceptor;
import app.constants.AppConstants;
import okhttp3.OkHttpClient;
import app.prefs.VennConfig;
import app.core5.LoyaltyRepository;
import events.EventLogger;
import app.product.paging.ProductRepository2;
import app.product.paging.ProductsRepository;
import app.product.paging.ProductRepository;
import app.cache2.ProductIdCache;
import app.cache2.SessionResultCache;
import app.graphql.GraphQlClient;
import app.repository.AppPrefs;
import app.repository.AuthPrefs;
import category.CategoryRepository;
import inject.Provider2;
import brands.BrandsService;
import brands.FavouriteBrandsRepository;
import location.FusedLocationClient;
import order.OrderRepository;
import usertags.UserTagsService;
import shoppable.ShoppableInstagramRepository;
import shoppable.ShoppableInstagramService;
import app.integration.AppIconProvider;
import app.media.Media3Cache;
import app.merchandising.MerchandisingApi;
import app.merchandising.MerchandisingService;
import app.page.PageViewModel;
import app.category.ProductStateFactory;
import app.loader.state.ModuleDataLoader;
import app.wishlist.WishlistRepository;
import basket.BasketRepository;
import features.FeatureFlags;
import app.navigation.AnalyticsScreenTracker;
import app.settings.LocationPickedService;
import app.login.VennAccountManager;
import app.account.AccountRepository;
import app.repository.ShopifyAccountService;

/**
 * The app component's own bindings, one per switching id (0 to 101), as [SwitchingProvider] is for
 * the activity and view-model components. Each get() builds a new object from the component's
 * providers; scoping is left to the wrapper the component puts around this provider.
 */
@SuppressWarnings("unchecked")
public final class SwitchingProvider2<T> implements Provider2<T> {
    public final AppComponent component;
    public final int id;

    public SwitchingProvider2(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    /** An id with no binding here throws an AssertionError carrying the id, on the first get(). */
    @Override
    public T get() {
        switch (id) {
            // The app's own preferences, on the file of id 1.
            case 0:
                return (T) new AppPrefs((SharedPreferences) component.provider1.get());
            case 1:
                return (T) ((Context) component.contextProvider.get()).getSharedPreferences("venn", Context.MODE_PRIVATE);
            // The application context from the context module the component was built with.
            case 2:
                return (T) component.context.getApplicationContext();
            case 3:
                return (T) new LocalePrefs((Context) component.contextProvider.get());
            // The lock-screen state the store's responses carry in their headers.
            case 4:
                return (T) new LockHeaderRepository((VennSharedPreferences) component.sharedPreferencesProvider.get());
            case 5:
                return (T) new DispatcherProvider();
            // The onboarding steps and the one on screen, for the activity's screen helper.
            case 6:
                return (T) new OnboardingNavigator((VennConfig) component.vennConfigProvider.get(), (VennSharedPreferences) component.sharedPreferencesProvider.get(), (AuthPrefs) component.authPrefsProvider.get());
            case 7:
                return (T) new ImagePreferenceContext();
            // The page view model that getRepository's PageRepository holds (lazily, as its loader's
            // PageRepository is built on this id), built as the view-model component builds it
            // (its key 32, getLoader, product-state factory key 6).
            case 8: {
                VennConfig vennConfig = (VennConfig) component.vennConfigProvider.get();
                VennSharedPreferences prefs = (VennSharedPreferences) component.sharedPreferencesProvider.get();
                CurrencyHandler currencyHandler = (CurrencyHandler) component.currencyHandlerProvider.get();
                ProductStateFactory productStateFactory = new ProductStateFactory(vennConfig, AppComponent.createRepositoryFactory(component), (ImagePreferenceContext) component.imagePreferenceContextProvider.get(), currencyHandler, prefs);
                ModuleDataLoader loader = new ModuleDataLoader(component.getRepository(), (ProductsRepository) component.productsRepositoryProvider.get(), (ProductLoadDependencies) component.productLoadDependenciesProvider.get(), (CategoryRepository) component.categoryRepositoryProvider.get(),
                        (WishlistRepository) component.wishlistRepositoryProvider.get(), (ReviewRepository) component.reviewRepositoryProvider.get(), (BlogPostRepository) component.blogPostRepositoryProvider.get(), vennConfig, prefs,
                        (AuthPrefs) component.loaderAuthPrefsProvider.get(), (ProductRepository2) component.productRepository2Provider.get(), component.createSentryHub());
                return (T) new PageViewModel(productStateFactory, (WishlistRepository) component.wishlistRepositoryProvider.get(), (BasketRepository) component.basketRepositoryProvider.get(), loader, vennConfig, prefs, currencyHandler, AppComponent.createRepositoryFactory(component));
            }
            case 9:
                return (T) new ScheduleProvider();
            // Prices in the selected currency, on a currency service of its own.
            case 10: {
                VennConfig vennConfig = (VennConfig) component.vennConfigProvider.get();
                VennSharedPreferences prefs = (VennSharedPreferences) component.sharedPreferencesProvider.get();
                LocaleSharedPreferences localePrefs = component.localeSharedPreferencesProvider.get();
                CurrencyService currencyService = new CurrencyService(vennConfig, prefs, localePrefs);
                return (T) new ProductPriceResolver(currencyService, new PriceFormatter(vennConfig, currencyService), prefs, localePrefs, vennConfig);
            }
            // The remote config with the preferences, as ConfigProvider and AuthSettings.
            case 11:
                return (T) new ConfigRepository((VennConfig) component.vennConfigProvider.get(), (VennSharedPreferences) component.sharedPreferencesProvider.get(), null);
            case 22:
            case 12:
                return (T) new AuthPrefs((Context) component.contextProvider.get());
            // The remote config, served from the file cache that the config service fills.
            // The signed-in customer, loaded from the store and kept in the preferences.
            case 13:
                return (T) new CustomerRepository(component.vennEndpoint(), (VennSharedPreferences) component.sharedPreferencesProvider.get(), (AuthPrefs) component.authPrefsProvider.get());
            // The filter options of a collection, from the store's filter and tag endpoints.
            case 14:
                return (T) new FilterRepository((VennConfig) component.vennConfigProvider.get(), new TagGroupRepository(component.vennEndpoint().getValue()), component.createRetrofit().create(FilterApi.class), ProductTypeParser.INSTANCE);
            // The customer's loyalty points and tiers, from the store's loyalty endpoints.
            case 15:
                return (T) new LoyaltyRepository(component.vennEndpoint().getValue(), (VennSharedPreferences) component.sharedPreferencesProvider.get(), (VennConfig) component.vennConfigProvider.get());
            case 16:
                return (T) new ShopifyClientProvider((Context) component.contextProvider.get(), (VennConfig) component.vennConfigProvider.get());
            case 18:
                return (T) new InfoConfigRepository(component.createDispatcher());
            // The store's HTTP client; its responses update the lock state of id 4.
            // The app's typefaces, loaded once.
            case 19:
                return (T) new AppFontProvider((Context) component.contextProvider.get());
            case 24:
                return (T) new OkHttpClient.Builder()
                        .addInterceptor(new HeadersInterceptor((LocalePrefs) component.localeSharedPreferencesProvider.get(), (AuthPrefs) component.authPrefsProvider.get(), (VennSharedPreferences) component.sharedPreferencesProvider.get(), new AppConstants((Context) component.contextProvider.get())))
                        .addInterceptor(new LockStatusInterceptor((LockHeaderRepository) component.lockHeaderRepositoryProvider.get()))
                        .build();
            case 25:
                return (T) new ProductRepository2((ProductsRepository) component.productsRepositoryProvider.get(), component.vennEndpoint());
            // The product pages of each source; the trending and recommended id rows come from the
            // storefront GraphQL of the loaded config, on a client of their own.
            case 26: {
                VennConfig vennConfig = (VennConfig) component.vennConfigProvider.get();
                VennSharedPreferences prefs = (VennSharedPreferences) component.sharedPreferencesProvider.get();
                GraphQlClient graphQlClient = new GraphQlClient((Context) component.contextProvider.get(), vennConfig, new OkHttpClient());
                return (T) new ProductsRepository((FilterRepository) component.filterRepositoryProvider.get(), new ProductRepository(component.vennEndpoint(), vennConfig), component.vennEndpoint(),
                        (DispatcherProvider) component.dispatcherProviderProvider.get(), vennConfig, prefs, new ProductIdCache(graphQlClient, prefs), new SessionResultCache(graphQlClient));
            }
            // The app's analytics: Firebase and each marketing SDK that is set up.
            case 27: {
                Context context = (Context) component.contextProvider.get();
                return (T) new AnalyticsTracker(context, FirebaseAnalytics.getInstance(context), (VennSharedPreferences) component.sharedPreferencesProvider.get(), (ProductRepository2) component.productRepository2Provider.get(), (VennConfig) component.vennConfigProvider.get(),
                        AppsFlyerTracker.INSTANCE, MoEngageBridge.INSTANCE, AdjustTracker.INSTANCE, FacebookHelper.INSTANCE, OmetriaHelper.INSTANCE, PushNotificationHelper.INSTANCE, AttentiveInitializer.INSTANCE);
            }
            // The customer's basket, kept on the device; an abandoned basket schedules its reminder.
            case 28: {
                Context context = (Context) component.contextProvider.get();
                VennConfig vennConfig = (VennConfig) component.vennConfigProvider.get();
                VennSharedPreferences prefs = (VennSharedPreferences) component.sharedPreferencesProvider.get();
                return (T) new CartRepository(vennConfig, prefs, (AnalyticsRepository) component.analyticsRepositoryProvider.get(), new AbandonedBasketScheduler(context, new AppConstants(context), vennConfig, prefs),
                        (AuthPrefs) component.authPrefsProvider.get(), (ProductRepository2) component.productRepository2Provider.get(), (CurrencyHandler) component.currencyHandlerProvider.get());
            }
            // The back-in-stock alerts, on the store's restock service.
            case 29:
                return (T) new RestockRepository(component.createRetrofit().create(RestockService.class), (VennSharedPreferences) component.sharedPreferencesProvider.get(), (AnalyticsRepository) component.analyticsRepositoryProvider.get());
            case 42:
                return (T) new StatusBarConfig();
            case 43:
                return (T) new EventLogger();
            case 48:
                return (T) new BlogPostRepository(component.createRetrofit().create(BlogPostService.class));
            // The product reviews, from the store's API.
            case 50:
                return (T) new ReviewRepository(component.createRetrofit().create(StoreApi.class));
            // The customer's wishlist, kept in the preferences, its prices in the selected currency.
            case 54:
                return (T) new app.wishlist2.WishlistRepository((VennSharedPreferences) component.sharedPreferencesProvider.get(), (AnalyticsRepository) component.analyticsRepositoryProvider.get(), component.createRepository(),
                        (ProductsRepository) component.productsRepositoryProvider.get(), (ProductRepository2) component.productRepository2Provider.get(), (CurrencyHandler) component.currencyHandlerProvider.get());
            case 57:
                return (T) new CategoryRepository(component.vennEndpoint(), (VennConfig) component.vennConfigProvider.get());
            // What the product-loading steps share: preferences, products and dispatchers.
            case 84:
                return (T) new ProductLoadDependencies((VennSharedPreferences) component.sharedPreferencesProvider.get(), (ProductsRepository) component.productsRepositoryProvider.get(), (DispatcherProvider) component.dispatcherProviderProvider.get());
            // The store locale the market and country settings switch, clearing the cached data.
            case 89:
                return (T) new StoreLocaleManager((VennConfig) component.vennConfigProvider.get(), component.localeSharedPreferencesProvider.get(), AppComponent.createCachedDataClearer(component));
            case 90:
                return (T) new ShoppableInstagramRepository(component.createRetrofit().create(ShoppableInstagramService.class));
            // The customer's orders, on the store's order service.
            case 91:
                return (T) new OrderRepository(component.createRetrofit(), (VennSharedPreferences) component.sharedPreferencesProvider.get(), (AuthPrefs) component.authPrefsProvider.get());
            // The favourite brands, kept in the app's preferences file (id 1).
            case 92:
                return (T) new FavouriteBrandsRepository(component.createRetrofit().create(BrandsService.class), (SharedPreferences) component.provider1.get());
            case 93:
                return (T) new FusedLocationClient((Context) component.contextProvider.get());
            // The customer-tag call of the country settings, on the store's client.
            case 94:
                return (T) component.createRetrofit().create(UserTagsService.class);
            // The app's bundled icons and cell styles.
            case 95:
                return (T) new AppIconProvider((Context) component.contextProvider.get(), (VennConfig) component.vennConfigProvider.get());
            case 96:
                return (T) new FeatureFlags();
            // The location picked on the map, which the address forms follow.
            case 97:
                return (T) new LocationPickedService();
            // The registration form's state, with the store's account service as the view models' one.
            case 98: {
                StoreApi api = component.vennEndpoint().getValue();
                return (T) new VennAccountManager(component.vennEndpoint(), new ShopifyAccountService(new AccountRepository(api), api, (ShopifyClientProvider) component.shopifyClientProviderProvider.get()), component.createLoginService(), (VennSharedPreferences) component.sharedPreferencesProvider.get());
            }
            // The screen views reported to Firebase Analytics.
            case 99:
                return (T) new AnalyticsScreenTracker((Context) component.contextProvider.get());
            // The video cache on disk, which SimpleCache allows once per folder.
            case 100:
                return (T) new Media3Cache((Context) component.contextProvider.get());
            // The merchandising session on the store's merchandising API, started when the config's flag is on.
            case 101:
                return (T) new MerchandisingService((VennSharedPreferences) component.sharedPreferencesProvider.get(), component.createRetrofit().create(MerchandisingApi.class), (VennConfig) component.vennConfigProvider.get());
            // CustomExoPlayer's data sources: ExoPlayer 2's disk cache (its own folder, as SimpleCache allows one per folder), the network on a miss.
            case 102: {
                Context context = (Context) component.contextProvider.get();
                return (T) new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory()
                        .setCache(new com.google.android.exoplayer2.upstream.cache.SimpleCache(new java.io.File(context.getCacheDir(), "exoplayer"),
                                new com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor(Media3Cache.MAX_BYTES),
                                new com.google.android.exoplayer2.database.StandaloneDatabaseProvider(context)))
                        .setUpstreamDataSourceFactory(new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(context))
                        .setFlags(com.google.android.exoplayer2.upstream.cache.CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
            }
            default:
                throw new AssertionError(id);
        }
    }
}
