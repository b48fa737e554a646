/*
 * Builds and holds the app-wide object graph. The constructor puts each of the ids 0 to 102 into
 * exactly one new SwitchingProvider2, wraps most of them in DoubleCheck or SingleCheck, and then
 * points alias fields at those same provider objects, so several names yield one instance. Callers
 * pull shared objects through the fields' get(). The create… and static factory methods assemble
 * new objects on every call from those shared ones. The activity-retained component
 * (PagingSourceFactory) and the service component (ScopedComponent) built here receive this
 * instance and read its fields directly; the constructor itself makes no get() call.
 */
package app.config2;

import android.app.Application;
import android.content.Context;

import io.sentry.f1_2;

import app.page.PageViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import app.login.ComponentMarker;

import dagger.hilt.internal.GeneratedComponent;

import entry.AppEntryPoint;
import app.ui9.ComponentEntryPoint;
import app.ui9.AppInitializer;
import app.theme.cell.ResourceProvider;
import app.settings.LocationPickedService;
import app.login.VennAccountManager;
import app.session.SessionStore;
import app.auth2.AuthManager;
import android.content.SharedPreferences;
import com.google.firebase.auth.FirebaseAuth;
import features.FeatureFlags;
import app.navigation.AnalyticsScreenTracker;
import dagger.internal.InstanceFactory;

import app.integration.IntegrationComponent;
import app.sync.TypedHolder;
import app.media.CodecFactory;
import cache.CachedDataClearer;
import app.prefs.VennSharedPreferences;
import app.prefs.VennConfig;
import app.prefs.ConfigProvider;
import app.prefs.ConfigRepository;
import app.prefs.ConfigManager;
import app.prefs.CurrencyService;
import app.prefs.LocaleSharedPreferences;
import app.prefs.PriceFormatter;
import app.repository.AuthPrefs;
import app.repository.AuthSettings;
import app.constants.AppConstants;
import pagedata.PageRepository;
import events.EventLogger;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;
import statusbar.StatusBarController;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.RetainedComponentEntryPoints;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;
import android.app.Service;
import java.util.Collections;
import java.util.Set;
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker;
import com.dorravex.android.ui.SharedPreferenceCleanerWorker;
import com.dorravex.android.ui.product.CalendarDoseReminderWorker;
import com.dorravex.android.ui.product.CalendarLogReminderWorker;
import com.dorravex.android.ui.product.SubscriptionReminderWorker;
import app.orderproducts.OrderProductsRepository;
import app.orderproducts.OrdersService;
import barcode.render.DispatcherProvider;
import app.bridge.ServiceHolder;
import io.sentry.LoginService;

import app.network.StoreApi;
import network.StoreClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Implementing the retained-component and service-component builder entry points and the fragment
 * getContext entry point lets Hilt's managers get all three from this one object.
 */
public final class AppComponent implements GeneratedComponent, AppEntryPoint, ComponentEntryPoint, ComponentMarker, FragmentGetContextFix.FragmentGetContextFixEntryPoint, RetainedComponentEntryPoints.BuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, AppInitializer {
    public final AppComponent self = this;
    public final IntegrationComponent context;
    /**
     * Its value is resolved to the Application in createProductImageRepository.
     */
    public final TypedHolder application;
    public final CodecFactory codecFactory;
    // Providers without a known type are named after the switching id they resolve.
    public final Provider contextProvider;
    /**
     * Id 1's single instance is cast to SharedPreferences by authManagerProvider.
     */
    public final Provider provider1;
    /**
     * Id 0. Each cast in these files reads it as VennSharedPreferences, so the workers, the
     * clearer, the config services and the fragments all share the one instance that DoubleCheck
     * keeps.
     */
    public final Provider sharedPreferencesProvider;
    /**
     * Id 3, typed so its readers need no cast, memoized by SingleCheck and also published as
     * bindLocalePreferencesProvider.
     */
    public final Provider<LocaleSharedPreferences> localeSharedPreferencesProvider;
    public final Provider lockHeaderRepositoryProvider;
    /**
     * Id 11's one instance is cast to AuthSettings in createSentryHub and to ConfigProvider in
     * createConfigRepository and in the account fragment's injection, so whatever id 11 yields has
     * to be both.
     */
    public final Provider authSettingsProvider;
    public final Provider authPrefsProvider;
    public final Provider filterRepositoryProvider;
    public final Provider customerRepositoryProvider;
    public final Provider loyaltyRepositoryProvider;
    public final Provider currencyHandlerProvider;
    public final Provider shopifyClientProviderProvider;
    public final Provider scheduleProviderProvider;
    /**
     * Id 8 is read through DoubleCheck.lazy in getRepository, not by a direct get().
     */
    public final Provider pageViewModelProvider;
    public final Provider imagePreferenceContextProvider;
    public final Provider provider17;
    public final Provider onboardingNavigatorProvider;
    /**
     * Id 18's instance is cast to VennConfig almost everywhere and to InfoConfigRepository in
     * createInfoConfigService. It is also published as remoteConfigProvider, repositoryProvider
     * and bindAppConfigProvider.
     */
    public final Provider vennConfigProvider;
    public final Provider dispatcherProviderProvider;
    public final Provider typefacesProvider;
    public final Provider provider20;
    /**
     * A second AuthPrefs source (id 22), read only by FactoryRegistry.getLoader; every other
     * AuthPrefs reader uses id 12.
     */
    public final Provider loaderAuthPrefsProvider;
    public final Provider provider21;
    /**
     * Id 24: one OkHttpClient, handed to every Retrofit that createRetrofit and the push-topic
     * worker factory build.
     */
    public final Provider okHttpClientProvider;
    public final Provider basketRepositoryProvider;
    public final Provider restockRepositoryProvider;
    /**
     * Id 27's instance is cast to AnalyticsRepository by most readers and to
     * app.analytics2.AnalyticsTracker by the account fragment, so one object must satisfy both.
     */
    public final Provider analyticsRepositoryProvider;
    public final Provider provider30;
    public final Provider provider32;
    public final Provider provider31;
    public final Provider provider33;
    public final Provider productsRepositoryProvider;
    public final Provider productRepository2Provider;
    public final Provider provider34;
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider38;
    public final Provider provider39;
    public final Provider provider40;
    public final Provider provider23;
    /**
     * Id 42, read by createProductImageRepository (wrapped in a new StatusBarController on each
     * call) and by FactoryRegistry.createPageController.
     */
    public final Provider statusBarConfigProvider;
    public final Provider eventLoggerProvider;
    public final Provider provider46;
    public final Provider provider47;
    public final Provider provider45;
    public final Provider provider49;
    public final Provider blogPostRepositoryProvider;
    public final Provider provider51;
    public final Provider reviewRepositoryProvider;
    public final Provider provider52;
    public final Provider provider53;
    /**
     * Id 54, also published as bookmarkRepositoryProvider.
     */
    public final Provider wishlistRepositoryProvider;
    public final Provider provider56;
    public final Provider provider55;
    public final Provider categoryRepositoryProvider;
    public final SwitchingProvider2 provider44;
    public final Provider provider41;
    public final Provider provider58;
    public final Provider provider59;
    public final Provider provider60;
    public final SwitchingProvider2 provider63;
    public final Provider provider62;
    public final Provider provider61;
    public final Provider provider64;
    public final Provider provider65;
    public final Provider provider66;
    public final Provider provider67;
    public final Provider provider69;
    public final Provider provider70;
    public final Provider provider71;
    public final Provider provider72;
    public final Provider provider68;
    public final Provider provider73;
    public final Provider provider74;
    public final Provider provider77;
    public final Provider provider76;
    public final Provider provider78;
    public final Provider provider79;
    public final Provider provider80;
    public final Provider provider75;
    public final Provider provider82;
    public final Provider provider81;
    public final Provider provider83;
    /**
     * Id 84, read by FactoryRegistry.getLoader.
     */
    public final Provider productLoadDependenciesProvider;
    public final Provider provider85;
    public final Provider provider87;
    public final Provider provider86;
    public final Provider provider88;
    // The screens' bindings that no id above yields, after what they yield.
    public final Provider provideStoreLocaleManagerProvider;
    public final Provider shoppableInstagramRepositoryProvider;
    public final Provider orderRepositoryProvider;
    public final Provider favouriteBrandsRepositoryProvider;
    public final Provider fusedLocationClientProvider;
    public final Provider userTagsServiceProvider;
    // What the fragments and the activities' injector (app.login.ActivityInjector) read: new ids
    // 95 to 99, and the ones above under the names they are read by where they are the same thing.
    public final Provider<ResourceProvider> resourceProviderProvider;
    public final Provider<FeatureFlags> featureFlagsProvider;
    public final Provider<LocationPickedService> locationRepositoryProvider;
    public final Provider<VennAccountManager> addressServiceProvider;
    public final Provider<AppInitializer> appInitializerProvider;
    public final Provider<StoreLocaleManager> localeUtilProvider;
    public final Provider<StoreLocaleManager> localeManagerProvider;
    public final Provider remoteConfigProvider;
    public final Provider onboardingRepositoryProvider;
    public final Provider<AnalyticsScreenTracker> analyticsScreenTrackerProvider;
    /** The login fragment's names: the account manager that logs in (id 98) and the app's session store. */
    public final Provider<VennAccountManager> loginManagerProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    // The fragments' and views' names for bindings above.
    public final Provider<VennConfig> repositoryProvider;
    public final Provider<VennSharedPreferences> vennSharedPreferencesProvider;
    public final Provider bookmarkRepositoryProvider;
    public final Provider<ResourceProvider> resourcesProvider;
    public final Provider provideAnalyticsRepositoryProvider;
    public final Provider bindAppConfigProvider;
    public final Provider storeLocaleManagerProvider;
    public final Provider locationPickedServiceProvider;
    public final Provider provideCurrencyHandlerProvider;
    public final Provider provideResourceProvider;
    public final Provider bindLocalePreferencesProvider;
    public final Provider screenTrackerProvider;
    public final Provider restockNotificationsRepositoryProvider;
    // The video cache the screens' players read through (id 100), one for the app.
    public final Provider media3CacheProvider;
    // The store's merchandising session (id 101), one for the app.
    public final Provider merchandisingServiceProvider;
    // The ExoPlayer 2 cache that CustomExoPlayer's injected CacheDataSource.Factory reads through (id 102), one for the app.
    public final Provider exoPlayerCacheProvider;
    // The account screen's Firebase sign-in, one for the app.
    public final Provider<AuthManager> authManagerProvider;
    // The workers' assisted factories, which MainApplication maps by worker class name.
    public final WorkerAssistedFactory<CalendarDoseReminderWorker> hiltWorkerFactory_CalendarDoseReminderWorker_AssistedFactory;
    public final WorkerAssistedFactory<CalendarLogReminderWorker> hiltWorkerFactory_CalendarLogReminderWorker_AssistedFactory;
    public final WorkerAssistedFactory<PushNotificationTopicSubscriptionWorker> hiltWorkerFactory_PushNotificationTopicSubscriptionWorker_AssistedFactory;
    public final WorkerAssistedFactory<SharedPreferenceCleanerWorker> hiltWorkerFactory_SharedPreferenceCleanerWorker_AssistedFactory;
    public final WorkerAssistedFactory<SubscriptionReminderWorker> hiltWorkerFactory_SubscriptionReminderWorker_AssistedFactory;

    /**
     * Stores the three inputs, then builds the providers. The alias assignments and lambdas
     * further down read fields by simple name. Java rejects reading a blank final field before it
     * is definitely assigned, so those lines must stay after the lines that assign what they read.
     */
    public AppComponent(TypedHolder application, IntegrationComponent context, CodecFactory codecFactory) {
        this.context = context;
        this.application = application;
        this.codecFactory = codecFactory;
        // DoubleCheck.provider defers each id's creation to its first get() and locks while
        // creating, so each such id yields one instance even under concurrent first calls. The
        // order of these lines does not set the order in which objects are built.
        contextProvider = DoubleCheck.provider(new SwitchingProvider2(this, 2));
        provider1 = DoubleCheck.provider(new SwitchingProvider2(this, 1));
        sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider2(this, 0));
        // Ids 3, 4, 5, 19 and 20 go through SingleCheck.provider, many others through
        // DoubleCheck.provider, and 44 and 63 stay bare. Keep each id's wrapper as it is when
        // reordering or adding lines.
        localeSharedPreferencesProvider = SingleCheck.provider(new SwitchingProvider2(this, 3));
        lockHeaderRepositoryProvider = SingleCheck.provider(new SwitchingProvider2(this, 4));
        authSettingsProvider = DoubleCheck.provider(new SwitchingProvider2(this, 11));
        authPrefsProvider = DoubleCheck.provider(new SwitchingProvider2(this, 12));
        filterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 14));
        customerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 13));
        loyaltyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 15));
        currencyHandlerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 10));
        shopifyClientProviderProvider = DoubleCheck.provider(new SwitchingProvider2(this, 16));
        scheduleProviderProvider = DoubleCheck.provider(new SwitchingProvider2(this, 9));
        pageViewModelProvider = DoubleCheck.provider(new SwitchingProvider2(this, 8));
        imagePreferenceContextProvider = DoubleCheck.provider(new SwitchingProvider2(this, 7));
        provider17 = DoubleCheck.provider(new SwitchingProvider2(this, 17));
        onboardingNavigatorProvider = DoubleCheck.provider(new SwitchingProvider2(this, 6));
        vennConfigProvider = DoubleCheck.provider(new SwitchingProvider2(this, 18));
        // Id 5 is the DispatcherProvider that the push-topic worker's OrderProductsRepository
        // receives.
        dispatcherProviderProvider = SingleCheck.provider(new SwitchingProvider2(this, 5));
        // Id 19: ScopedComponent.createFragmentDelegate casts its single instance to
        // AppFontProvider.
        typefacesProvider = SingleCheck.provider(new SwitchingProvider2(this, 19));
        provider20 = SingleCheck.provider(new SwitchingProvider2(this, 20));
        loaderAuthPrefsProvider = DoubleCheck.provider(new SwitchingProvider2(this, 22));
        provider21 = DoubleCheck.provider(new SwitchingProvider2(this, 21));
        okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider2(this, 24));
        basketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 28));
        restockRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 29));
        analyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 27));
        provider30 = DoubleCheck.provider(new SwitchingProvider2(this, 30));
        provider32 = DoubleCheck.provider(new SwitchingProvider2(this, 32));
        provider31 = DoubleCheck.provider(new SwitchingProvider2(this, 31));
        provider33 = DoubleCheck.provider(new SwitchingProvider2(this, 33));
        productsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 26));
        productRepository2Provider = DoubleCheck.provider(new SwitchingProvider2(this, 25));
        provider34 = DoubleCheck.provider(new SwitchingProvider2(this, 34));
        provider35 = DoubleCheck.provider(new SwitchingProvider2(this, 35));
        provider36 = DoubleCheck.provider(new SwitchingProvider2(this, 36));
        provider37 = DoubleCheck.provider(new SwitchingProvider2(this, 37));
        provider38 = DoubleCheck.provider(new SwitchingProvider2(this, 38));
        provider39 = DoubleCheck.provider(new SwitchingProvider2(this, 39));
        provider40 = DoubleCheck.provider(new SwitchingProvider2(this, 40));
        provider23 = DoubleCheck.provider(new SwitchingProvider2(this, 23));
        statusBarConfigProvider = DoubleCheck.provider(new SwitchingProvider2(this, 42));
        eventLoggerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 43));
        provider46 = DoubleCheck.provider(new SwitchingProvider2(this, 46));
        provider47 = DoubleCheck.provider(new SwitchingProvider2(this, 47));
        provider45 = DoubleCheck.provider(new SwitchingProvider2(this, 45));
        provider49 = DoubleCheck.provider(new SwitchingProvider2(this, 49));
        blogPostRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 48));
        provider51 = DoubleCheck.provider(new SwitchingProvider2(this, 51));
        reviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 50));
        provider52 = DoubleCheck.provider(new SwitchingProvider2(this, 52));
        provider53 = DoubleCheck.provider(new SwitchingProvider2(this, 53));
        wishlistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 54));
        provider56 = DoubleCheck.provider(new SwitchingProvider2(this, 56));
        provider55 = DoubleCheck.provider(new SwitchingProvider2(this, 55));
        categoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 57));
        // Left unwrapped and typed SwitchingProvider2 because createCachedDataClearer passes this
        // exact field to DoubleCheck.lazy.
        provider44 = new SwitchingProvider2(this, 44);
        provider41 = DoubleCheck.provider(new SwitchingProvider2(this, 41));
        provider58 = DoubleCheck.provider(new SwitchingProvider2(this, 58));
        provider59 = DoubleCheck.provider(new SwitchingProvider2(this, 59));
        provider60 = DoubleCheck.provider(new SwitchingProvider2(this, 60));
        // Also left unwrapped and typed SwitchingProvider2 rather than Provider.
        provider63 = new SwitchingProvider2(this, 63);
        provider62 = DoubleCheck.provider(new SwitchingProvider2(this, 62));
        provider61 = DoubleCheck.provider(new SwitchingProvider2(this, 61));
        provider64 = DoubleCheck.provider(new SwitchingProvider2(this, 64));
        provider65 = DoubleCheck.provider(new SwitchingProvider2(this, 65));
        provider66 = DoubleCheck.provider(new SwitchingProvider2(this, 66));
        provider67 = DoubleCheck.provider(new SwitchingProvider2(this, 67));
        provider69 = DoubleCheck.provider(new SwitchingProvider2(this, 69));
        provider70 = DoubleCheck.provider(new SwitchingProvider2(this, 70));
        provider71 = DoubleCheck.provider(new SwitchingProvider2(this, 71));
        provider72 = DoubleCheck.provider(new SwitchingProvider2(this, 72));
        provider68 = DoubleCheck.provider(new SwitchingProvider2(this, 68));
        provider73 = DoubleCheck.provider(new SwitchingProvider2(this, 73));
        provider74 = DoubleCheck.provider(new SwitchingProvider2(this, 74));
        provider77 = DoubleCheck.provider(new SwitchingProvider2(this, 77));
        provider76 = DoubleCheck.provider(new SwitchingProvider2(this, 76));
        provider78 = DoubleCheck.provider(new SwitchingProvider2(this, 78));
        provider79 = DoubleCheck.provider(new SwitchingProvider2(this, 79));
        provider80 = DoubleCheck.provider(new SwitchingProvider2(this, 80));
        provider75 = DoubleCheck.provider(new SwitchingProvider2(this, 75));
        provider82 = DoubleCheck.provider(new SwitchingProvider2(this, 82));
        provider81 = DoubleCheck.provider(new SwitchingProvider2(this, 81));
        provider83 = DoubleCheck.provider(new SwitchingProvider2(this, 83));
        productLoadDependenciesProvider = DoubleCheck.provider(new SwitchingProvider2(this, 84));
        provider85 = DoubleCheck.provider(new SwitchingProvider2(this, 85));
        provider87 = DoubleCheck.provider(new SwitchingProvider2(this, 87));
        provider86 = DoubleCheck.provider(new SwitchingProvider2(this, 86));
        provider88 = DoubleCheck.provider(new SwitchingProvider2(this, 88));
        provideStoreLocaleManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 89));
        shoppableInstagramRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 90));
        orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 91));
        favouriteBrandsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 92));
        fusedLocationClientProvider = DoubleCheck.provider(new SwitchingProvider2(this, 93));
        userTagsServiceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 94));
        resourceProviderProvider = DoubleCheck.provider(new SwitchingProvider2(this, 95));
        featureFlagsProvider = DoubleCheck.provider(new SwitchingProvider2(this, 96));
        locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 97));
        addressServiceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 98));
        // The launcher's set-up is this component, as each activity's is its ComponentFactory.
        appInitializerProvider = InstanceFactory.create(this);
        // Aliases share the wrapper object itself, so localeUtilProvider, localeManagerProvider,
        // storeLocaleManagerProvider and provideStoreLocaleManagerProvider all return the same
        // StoreLocaleManager (id 89).
        localeUtilProvider = provideStoreLocaleManagerProvider;
        localeManagerProvider = provideStoreLocaleManagerProvider;
        // The remote config (id 18) and the onboarding steps (id 6).
        remoteConfigProvider = vennConfigProvider;
        onboardingRepositoryProvider = onboardingNavigatorProvider;
        // Id 99 is also published as screenTrackerProvider below.
        analyticsScreenTrackerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 99));
        loginManagerProvider = addressServiceProvider;
        // InstanceFactory hands out this one SessionStore on every get(). It is made eagerly here,
        // and every fragment given sessionStore sees the same object.
        sessionStoreProvider = InstanceFactory.create(new SessionStore(0));
        // From here on, each alias is the very provider object assigned above, not a copy. Both
        // names yield the same instance, and changing the wrapper on the original changes what the
        // alias returns too.
        repositoryProvider = vennConfigProvider;
        vennSharedPreferencesProvider = sharedPreferencesProvider;
        bookmarkRepositoryProvider = wishlistRepositoryProvider;
        resourcesProvider = resourceProviderProvider;
        provideAnalyticsRepositoryProvider = analyticsRepositoryProvider;
        bindAppConfigProvider = vennConfigProvider;
        storeLocaleManagerProvider = provideStoreLocaleManagerProvider;
        locationPickedServiceProvider = locationRepositoryProvider;
        provideCurrencyHandlerProvider = currencyHandlerProvider;
        provideResourceProvider = resourceProviderProvider;
        bindLocalePreferencesProvider = localeSharedPreferencesProvider;
        screenTrackerProvider = analyticsScreenTrackerProvider;
        restockNotificationsRepositoryProvider = restockRepositoryProvider;
        media3CacheProvider = DoubleCheck.provider(new SwitchingProvider2(this, 100));
        merchandisingServiceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 101));
        exoPlayerCacheProvider = DoubleCheck.provider(new SwitchingProvider2(this, 102));
        // Built on the first get() only and then kept. It reads id 1 as SharedPreferences and the
        // default FirebaseAuth instance. The cast to Provider<AuthManager> gives the lambda its
        // target type for DoubleCheck.provider.
        authManagerProvider = DoubleCheck.provider((Provider<AuthManager>) () -> new AuthManager((SharedPreferences) provider1.get(), FirebaseAuth.getInstance()));
        // Each worker gets the context and parameters from WorkManager and the rest from this
        // component, built when WorkManager asks for it.
        hiltWorkerFactory_CalendarDoseReminderWorker_AssistedFactory = (appContext, params) ->
                new CalendarDoseReminderWorker(appContext, params, (VennSharedPreferences) sharedPreferencesProvider.get());
        hiltWorkerFactory_CalendarLogReminderWorker_AssistedFactory = (appContext, params) ->
                new CalendarLogReminderWorker(appContext, params, (VennSharedPreferences) sharedPreferencesProvider.get());
        // Unlike the other four factories, this one builds its own Retrofit through StoreClient on
        // each worker creation, with the shared OkHttpClient (id 24). It then creates an
        // OrdersService from it and wraps that in a new OrderProductsRepository with id 5's
        // dispatcher. This is the same call as createRetrofit, written out inline.
        hiltWorkerFactory_PushNotificationTopicSubscriptionWorker_AssistedFactory = (appContext, params) ->
                new PushNotificationTopicSubscriptionWorker(appContext, params, new OrderProductsRepository(StoreClient.INSTANCE.create((Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get()).create(OrdersService.class), (DispatcherProvider) dispatcherProviderProvider.get()), (VennSharedPreferences) sharedPreferencesProvider.get(), (VennConfig) vennConfigProvider.get());
        hiltWorkerFactory_SharedPreferenceCleanerWorker_AssistedFactory = (appContext, params) ->
                new SharedPreferenceCleanerWorker(appContext, params, (VennSharedPreferences) sharedPreferencesProvider.get());
        hiltWorkerFactory_SubscriptionReminderWorker_AssistedFactory = (appContext, params) ->
                new SubscriptionReminderWorker(appContext, params, (VennSharedPreferences) sharedPreferencesProvider.get());
    }

    /**
     * The clearer gets a fresh dispatcher and a fresh image repository on each call. Id 44 is not
     * resolved here; it goes in only through DoubleCheck.lazy.
     */
    public static CachedDataClearer createCachedDataClearer(AppComponent component) {
        // DoubleCheck.lazy resolves id 44 at most once per Lazy, on its first get(). Because each
        // call makes a new Lazy, two clearers each resolve id 44 on their own.
        return new CachedDataClearer(component.createDispatcher(), (VennSharedPreferences) component.sharedPreferencesProvider.get(), (AuthPrefs) component.authPrefsProvider.get(), component.createProductImageRepository(), DoubleCheck.lazy(component.provider44));
    }

    /**
     * Each call returns a new ConfigManager over the shared id 18 config and a fresh
     * ConfigRepository. That repository is built on the same config, the id 0 preferences and id
     * 11.
     */
    public static ConfigManager createConfigManager(AppComponent component) {
        return new ConfigManager((VennConfig) component.vennConfigProvider.get(), component.createConfigRepository());
    }

    /**
     * The activity-retained component of each activity, which Hilt's ActivityRetainedComponentManager
     * keeps across configuration changes; it builds the activity components.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder. savedStateHandleHolder is meant to be set first,
        // because build() passes whatever was stored (null if nothing was) to the new
        // PagingSourceFactory, together with this component.
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder savedStateHandleHolder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // checkNotNull throws NullPointerException on a null holder, so this setter never
                // stores null.
                this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new PagingSourceFactory(AppComponent.this, savedStateHandleHolder);
            }
        };
    }

    /**
     * The service component of each Hilt service (GeneratedMessagingService reads its appComponent);
     * a service has no activity, so it has no activity component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // service() stores nothing, so every service gets a ScopedComponent whose activity
        // component is null. No code in ScopedComponent that reads componentFactory may be reached
        // from a service.
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ScopedComponent(AppComponent.this, null);
            }
        };
    }

    /** No module disables Hilt's fragment getContext fix, so the set is empty and the fix stays on. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * The screens' price formatter, built anew on each call on a currency service of its own, as id
     * 10 builds the one of the currency handler.
     */
    public static PriceFormatter createRepositoryFactory(AppComponent component) {
        // The one config read here goes into both the CurrencyService and the PriceFormatter; each
        // call still builds both objects anew.
        VennConfig vennConfig = (VennConfig) component.vennConfigProvider.get();
        CurrencyService currencyService = new CurrencyService(vennConfig, (VennSharedPreferences) component.sharedPreferencesProvider.get(), component.localeSharedPreferencesProvider.get());
        return new PriceFormatter(vennConfig, currencyService);
    }

    /** The screens' selected-currency service, built anew on each call, as createRepositoryFactory builds its own. */
    public final CurrencyService createRepository() {
        // Same three inputs as the service inside createRepositoryFactory, but a separate instance
        // on each call.
        return new CurrencyService((VennConfig) vennConfigProvider.get(), (VennSharedPreferences) sharedPreferencesProvider.get(), localeSharedPreferencesProvider.get());
    }

    /** The sign-in and sign-up calls on the store's API, built anew on each call. */
    public final LoginService createLoginService() {
        // Each call builds a new ServiceHolder, and through vennEndpoint a new Retrofit.
        return new LoginService(vennEndpoint());
    }

    /** The app's constants, as createTracker builds them. */
    public final AppConstants constants() {
        return createTracker();
    }

    /**
     * A new AppConstants on each call, on the Context of id 2. constants(), the messaging service,
     * several fragments and createPushNotificationScheduler all go through here.
     */
    public final AppConstants createTracker() {
        return new AppConstants((Context) contextProvider.get());
    }

    /**
     * A new f1_2 on each call, from the Context (id 2) and id 11 read as AuthSettings. The loader,
     * the blog post fragment and each c_2 built in ScopedComponent get their own.
     */
    public final f1_2 createSentryHub() {
        return new f1_2((Context) contextProvider.get(), (AuthSettings) authSettingsProvider.get());
    }

    /**
     * A new ConfigRepository on each call, over id 18, id 0 and id 11 read as ConfigProvider.
     */
    public final ConfigRepository createConfigRepository() {
        return new ConfigRepository((VennConfig) vennConfigProvider.get(), (VennSharedPreferences) sharedPreferencesProvider.get(), (ConfigProvider) authSettingsProvider.get());
    }

    /**
     * A new InfoConfigFileCache on the app Context for each call; createCachedDataClearer and
     * createInfoConfigService each get their own.
     */
    public final InfoConfigFileCache createDispatcher() {
        return new InfoConfigFileCache((Context) contextProvider.get());
    }

    /**
     * Assembles a new f1_2 on each call from id 12's AuthPrefs, a new StatusBarController around
     * the shared status bar config (id 42), id 43's logger, a new PageRepository and the
     * Application behind application.value.
     */
    public final f1_2 createProductImageRepository() {
        AuthPrefs authPrefs = (AuthPrefs) authPrefsProvider.get();
        StatusBarConfig statusBarConfig = (StatusBarConfig) statusBarConfigProvider.get();
        StatusBarController statusBarController = new StatusBarController(statusBarConfig);
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
        PageRepository pageRepository = getRepository();
        // Contexts.getApplication resolves application.value to its Application.
        // checkNotNullFromProvides throws NullPointerException if that comes back null, so null
        // never reaches f1_2.
        Application app = Contexts.getApplication((Context) application.value);
        Preconditions.checkNotNullFromProvides(app);
        return new f1_2(authPrefs, statusBarController, eventLogger, pageRepository, app);
    }

    /**
     * Returns a new PageRepository each time. createProductImageRepository, getLoader and
     * createPageController each receive their own, all built on the view model from id 8, asked
     * for lazily since id 8's own loader is built on a PageRepository.
     */
    public final PageRepository getRepository() {
        // The lazy wraps the already memoized id 8 provider. The view model is fetched only when
        // the repository first calls get() on it, and it is then the one shared instance.
        return new PageRepository(DoubleCheck.lazy(pageViewModelProvider));
    }

    /** The store's API on the client of okHttpClientProvider, at the store_api_base_url setting. */
    public final ServiceHolder vennEndpoint() {
        // The returned holder yields this StoreApi through getValue(), which is how
        // createShopifyAccountService reads it.
        return new ServiceHolder(createRetrofit().create(StoreApi.class));
    }

    /** The store's Retrofit client that its service interfaces are created from. */
    public final Retrofit createRetrofit() {
        // Each call gets a new Retrofit from the Context and the shared OkHttpClient (id 24).
        // vennEndpoint, and through it the login, session and config services, all come through
        // here.
        return StoreClient.INSTANCE.create((Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get());
    }

    /** Schedules the config's push alarms; the config service gets one directly and one lazily. */
    public final PushNotificationScheduler createPushNotificationScheduler() {
        return new PushNotificationScheduler((Context) contextProvider.get(), createTracker(), (VennConfig) vennConfigProvider.get(), (VennSharedPreferences) sharedPreferencesProvider.get());
    }

    /** Fetches the remote config and stores it where id 18's repository reads it. */
    public final InfoConfigRepository2 createInfoConfigService() {
        // Two distinct schedulers go in: the direct one is built now, and the lazy one is built on
        // its first get() and kept by that Lazy. vennEndpoint and createDispatcher also give this
        // service its own Retrofit and file cache. The cast of id 18 to InfoConfigRepository only
        // passes if id 18's object implements that type.
        return new InfoConfigRepository2(vennEndpoint(), (InfoConfigRepository) vennConfigProvider.get(), createDispatcher(), DoubleCheck.lazy(this::createPushNotificationScheduler), createPushNotificationScheduler());
    }

    /** The launcher's and MainActivity's session services, built anew for each activity. */
    public static ServiceContainer createSessionHandler(AppComponent component) {
        // One session handler builds two Retrofit instances, one through its own vennEndpoint()
        // and one inside createInfoConfigService(), both on the shared OkHttpClient. The last
        // argument is app.login.StatusBarController, not the statusbar.StatusBarController that
        // createProductImageRepository builds.
        return new ServiceContainer(component.vennEndpoint(), (VennSharedPreferences) component.sharedPreferencesProvider.get(), component.createInfoConfigService(), (AuthPrefs) component.authPrefsProvider.get(), new app.login.StatusBarController());
    }
}
