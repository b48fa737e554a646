package app.config2;

import android.app.Application;
import android.content.Context;

import io.intercom.android.sdk.survey.a_2;
import io.sentry.f1_2;

import app.page.PageViewModel;

import providers.LazyProvider;
import providers.Provider2;
import providers.ProviderFactory;

import app.login.ComponentMarker;

import generated.HiltComponent;

import entry.AppEntryPoint;
import entry.ComponentEntryPoint;

import app.integration.IntegrationComponent;
import app.sync.TypedHolder;
import app.media.CodecFactory;
import cache.CachedDataClearer;
import app.prefs.VennSharedPreferences;
import app.prefs.VennConfig;
import app.prefs.ConfigProvider;
import app.prefs.ConfigRepository;
import app.prefs.ConfigManager;
import app.repository.AuthPrefs;
import app.repository.AuthSettings;
import app.constants.AppConstants;
import pagedata.PageRepository;
import events.EventLogger;
import bitmaps.BitmapDecoder;
import composables.CornerTagComposables;
import statusbar.StatusBarController;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.hilt.android.flags.FragmentGetContextFix;
import java.util.Collections;
import java.util.Set;
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker;
import com.dorravex.android.ui.SharedPreferenceCleanerWorker;
import com.dorravex.android.ui.product.CalendarDoseReminderWorker;
import com.dorravex.android.ui.product.CalendarLogReminderWorker;
import com.dorravex.android.ui.product.SubscriptionReminderWorker;
import orders.OrdersProductsRepository;

/**
 * Root object graph for the application. It holds one provider per switching id. Each create and
 * get method below builds a new object on every call.
 */
public final class AppComponent implements LoyaltyWalletViewModel, HiltComponent, AppEntryPoint, ComponentEntryPoint, ComponentMarker, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final AppComponent self = this;
    public final IntegrationComponent context;
    public final TypedHolder application;
    public final CodecFactory codecFactory;
    // Providers without a known type are named after the switching id they resolve.
    public final Provider2 contextProvider;
    public final Provider2 provider1;
    public final Provider2 sharedPreferencesProvider;
    public final Provider2 provider3;
    public final Provider2 provider4;
    public final Provider2 authSettingsProvider;
    public final Provider2 authPrefsProvider;
    public final Provider2 provider14;
    public final Provider2 provider13;
    public final Provider2 provider15;
    public final Provider2 provider10;
    public final Provider2 provider16;
    public final Provider2 provider9;
    public final Provider2 pageViewModelProvider;
    public final Provider2 provider7;
    public final Provider2 provider17;
    public final Provider2 provider6;
    public final Provider2 vennConfigProvider;
    public final Provider2 provider5;
    public final Provider2 provider19;
    public final Provider2 provider20;
    public final Provider2 loaderAuthPrefsProvider;
    public final Provider2 provider21;
    public final Provider2 provider24;
    public final Provider2 provider28;
    public final Provider2 provider29;
    public final Provider2 provider27;
    public final Provider2 provider30;
    public final Provider2 provider32;
    public final Provider2 provider31;
    public final Provider2 provider33;
    public final Provider2 productsRepositoryProvider;
    public final Provider2 productRepository2Provider;
    public final Provider2 provider34;
    public final Provider2 provider35;
    public final Provider2 provider36;
    public final Provider2 provider37;
    public final Provider2 provider38;
    public final Provider2 provider39;
    public final Provider2 provider40;
    public final Provider2 provider23;
    public final Provider2 statusBarConfigProvider;
    public final Provider2 eventLoggerProvider;
    public final Provider2 provider46;
    public final Provider2 provider47;
    public final Provider2 provider45;
    public final Provider2 provider49;
    public final Provider2 blogPostRepositoryProvider;
    public final Provider2 provider51;
    public final Provider2 reviewRepositoryProvider;
    public final Provider2 provider52;
    public final Provider2 provider53;
    public final Provider2 wishlistRepositoryProvider;
    public final Provider2 provider56;
    public final Provider2 provider55;
    public final Provider2 categoryRepositoryProvider;
    public final SwitchingProvider2 provider44;
    public final Provider2 provider41;
    public final Provider2 provider58;
    public final Provider2 provider59;
    public final Provider2 provider60;
    public final SwitchingProvider2 provider63;
    public final Provider2 provider62;
    public final Provider2 provider61;
    public final Provider2 provider64;
    public final Provider2 provider65;
    public final Provider2 provider66;
    public final Provider2 provider67;
    public final Provider2 provider69;
    public final Provider2 provider70;
    public final Provider2 provider71;
    public final Provider2 provider72;
    public final Provider2 provider68;
    public final Provider2 provider73;
    public final Provider2 provider74;
    public final Provider2 provider77;
    public final Provider2 provider76;
    public final Provider2 provider78;
    public final Provider2 provider79;
    public final Provider2 provider80;
    public final Provider2 provider75;
    public final Provider2 provider82;
    public final Provider2 provider81;
    public final Provider2 provider83;
    public final Provider2 productLoadDependenciesProvider;
    public final Provider2 provider85;
    public final Provider2 provider87;
    public final Provider2 provider86;
    public final Provider2 provider88;
    // The workers' assisted factories, which MainApplication maps by worker class name.
    public final WorkerAssistedFactory<CalendarDoseReminderWorker> hiltWorkerFactory_CalendarDoseReminderWorker_AssistedFactory;
    public final WorkerAssistedFactory<CalendarLogReminderWorker> hiltWorkerFactory_CalendarLogReminderWorker_AssistedFactory;
    public final WorkerAssistedFactory<PushNotificationTopicSubscriptionWorker> hiltWorkerFactory_PushNotificationTopicSubscriptionWorker_AssistedFactory;
    public final WorkerAssistedFactory<SharedPreferenceCleanerWorker> hiltWorkerFactory_SharedPreferenceCleanerWorker_AssistedFactory;
    public final WorkerAssistedFactory<SubscriptionReminderWorker> hiltWorkerFactory_SubscriptionReminderWorker_AssistedFactory;

    /**
     * Every provider is handed this component and its id. Nothing here calls get(), so no object
     * is built while fields are still unassigned, and the assignment order is not a dependency
     * order.
     */
    public AppComponent(TypedHolder application, IntegrationComponent context, CodecFactory codecFactory) {
        this.context = context;
        this.application = application;
        this.codecFactory = codecFactory;
        contextProvider = a_2.c(this, 2);
        provider1 = a_2.c(this, 1);
        sharedPreferencesProvider = a_2.c(this, 0);
        // Ids 3, 4, 5, 19 and 20 go through LazyProvider.of, many others through
        // ProviderFactory.of, and 44 and 63 stay bare. Keep each id's wrapper as it is when
        // reordering or adding lines.
        provider3 = LazyProvider.of(new SwitchingProvider2(this, 3));
        provider4 = LazyProvider.of(new SwitchingProvider2(this, 4));
        authSettingsProvider = a_2.c(this, 11);
        authPrefsProvider = a_2.c(this, 12);
        provider14 = a_2.c(this, 14);
        provider13 = ProviderFactory.of(new SwitchingProvider2(this, 13));
        provider15 = a_2.c(this, 15);
        provider10 = a_2.c(this, 10);
        provider16 = a_2.c(this, 16);
        provider9 = a_2.c(this, 9);
        pageViewModelProvider = a_2.c(this, 8);
        provider7 = a_2.c(this, 7);
        provider17 = a_2.c(this, 17);
        provider6 = ProviderFactory.of(new SwitchingProvider2(this, 6));
        vennConfigProvider = a_2.c(this, 18);
        provider5 = LazyProvider.of(new SwitchingProvider2(this, 5));
        provider19 = LazyProvider.of(new SwitchingProvider2(this, 19));
        provider20 = LazyProvider.of(new SwitchingProvider2(this, 20));
        loaderAuthPrefsProvider = a_2.c(this, 22);
        provider21 = a_2.c(this, 21);
        provider24 = ProviderFactory.of(new SwitchingProvider2(this, 24));
        provider28 = ProviderFactory.of(new SwitchingProvider2(this, 28));
        provider29 = ProviderFactory.of(new SwitchingProvider2(this, 29));
        provider27 = ProviderFactory.of(new SwitchingProvider2(this, 27));
        provider30 = ProviderFactory.of(new SwitchingProvider2(this, 30));
        provider32 = ProviderFactory.of(new SwitchingProvider2(this, 32));
        provider31 = ProviderFactory.of(new SwitchingProvider2(this, 31));
        provider33 = ProviderFactory.of(new SwitchingProvider2(this, 33));
        productsRepositoryProvider = ProviderFactory.of(new SwitchingProvider2(this, 26));
        productRepository2Provider = ProviderFactory.of(new SwitchingProvider2(this, 25));
        provider34 = ProviderFactory.of(new SwitchingProvider2(this, 34));
        provider35 = ProviderFactory.of(new SwitchingProvider2(this, 35));
        provider36 = ProviderFactory.of(new SwitchingProvider2(this, 36));
        provider37 = ProviderFactory.of(new SwitchingProvider2(this, 37));
        provider38 = ProviderFactory.of(new SwitchingProvider2(this, 38));
        provider39 = ProviderFactory.of(new SwitchingProvider2(this, 39));
        provider40 = ProviderFactory.of(new SwitchingProvider2(this, 40));
        provider23 = ProviderFactory.of(new SwitchingProvider2(this, 23));
        statusBarConfigProvider = ProviderFactory.of(new SwitchingProvider2(this, 42));
        eventLoggerProvider = ProviderFactory.of(new SwitchingProvider2(this, 43));
        provider46 = ProviderFactory.of(new SwitchingProvider2(this, 46));
        provider47 = ProviderFactory.of(new SwitchingProvider2(this, 47));
        provider45 = ProviderFactory.of(new SwitchingProvider2(this, 45));
        provider49 = ProviderFactory.of(new SwitchingProvider2(this, 49));
        blogPostRepositoryProvider = a_2.c(this, 48);
        provider51 = a_2.c(this, 51);
        reviewRepositoryProvider = a_2.c(this, 50);
        provider52 = a_2.c(this, 52);
        provider53 = a_2.c(this, 53);
        wishlistRepositoryProvider = a_2.c(this, 54);
        provider56 = a_2.c(this, 56);
        provider55 = ProviderFactory.of(new SwitchingProvider2(this, 55));
        categoryRepositoryProvider = a_2.c(this, 57);
        // Left unwrapped and typed SwitchingProvider2 because createCachedDataClearer passes this
        // exact field to ProviderFactory.lazy.
        provider44 = new SwitchingProvider2(this, 44);
        provider41 = a_2.c(this, 41);
        provider58 = a_2.c(this, 58);
        provider59 = a_2.c(this, 59);
        provider60 = a_2.c(this, 60);
        // Also left unwrapped and typed SwitchingProvider2 rather than Provider2.
        provider63 = new SwitchingProvider2(this, 63);
        provider62 = a_2.c(this, 62);
        provider61 = a_2.c(this, 61);
        provider64 = a_2.c(this, 64);
        provider65 = a_2.c(this, 65);
        provider66 = a_2.c(this, 66);
        provider67 = a_2.c(this, 67);
        provider69 = a_2.c(this, 69);
        provider70 = a_2.c(this, 70);
        provider71 = a_2.c(this, 71);
        provider72 = ProviderFactory.of(new SwitchingProvider2(this, 72));
        provider68 = ProviderFactory.of(new SwitchingProvider2(this, 68));
        provider73 = ProviderFactory.of(new SwitchingProvider2(this, 73));
        provider74 = ProviderFactory.of(new SwitchingProvider2(this, 74));
        provider77 = ProviderFactory.of(new SwitchingProvider2(this, 77));
        provider76 = ProviderFactory.of(new SwitchingProvider2(this, 76));
        provider78 = ProviderFactory.of(new SwitchingProvider2(this, 78));
        provider79 = ProviderFactory.of(new SwitchingProvider2(this, 79));
        provider80 = ProviderFactory.of(new SwitchingProvider2(this, 80));
        provider75 = ProviderFactory.of(new SwitchingProvider2(this, 75));
        provider82 = ProviderFactory.of(new SwitchingProvider2(this, 82));
        provider81 = ProviderFactory.of(new SwitchingProvider2(this, 81));
        provider83 = ProviderFactory.of(new SwitchingProvider2(this, 83));
        productLoadDependenciesProvider = ProviderFactory.of(new SwitchingProvider2(this, 84));
        provider85 = ProviderFactory.of(new SwitchingProvider2(this, 85));
        provider87 = ProviderFactory.of(new SwitchingProvider2(this, 87));
        provider86 = ProviderFactory.of(new SwitchingProvider2(this, 86));
        provider88 = ProviderFactory.of(new SwitchingProvider2(this, 88));
        // Each worker gets the context and parameters from WorkManager and the rest from this
        // component, built when WorkManager asks for it.
        hiltWorkerFactory_CalendarDoseReminderWorker_AssistedFactory = (appContext, params) ->
                new CalendarDoseReminderWorker(appContext, params, (VennSharedPreferences) sharedPreferencesProvider.get());
        hiltWorkerFactory_CalendarLogReminderWorker_AssistedFactory = (appContext, params) ->
                new CalendarLogReminderWorker(appContext, params, (VennSharedPreferences) sharedPreferencesProvider.get());
        hiltWorkerFactory_PushNotificationTopicSubscriptionWorker_AssistedFactory = (appContext, params) ->
                new PushNotificationTopicSubscriptionWorker(appContext, params, new OrdersProductsRepository((VennConfig) vennConfigProvider.get()), (VennSharedPreferences) sharedPreferencesProvider.get(), (VennConfig) vennConfigProvider.get());
        hiltWorkerFactory_SharedPreferenceCleanerWorker_AssistedFactory = (appContext, params) ->
                new SharedPreferenceCleanerWorker(appContext, params, (VennSharedPreferences) sharedPreferencesProvider.get());
        hiltWorkerFactory_SubscriptionReminderWorker_AssistedFactory = (appContext, params) ->
                new SubscriptionReminderWorker(appContext, params, (VennSharedPreferences) sharedPreferencesProvider.get());
    }

    /**
     * The clearer gets a fresh dispatcher and a fresh image repository on each call. Id 44 is not
     * resolved here; it goes in only through ProviderFactory.lazy.
     */
    public static CachedDataClearer createCachedDataClearer(AppComponent component) {
        return new CachedDataClearer(component.createDispatcher(), (VennSharedPreferences) component.sharedPreferencesProvider.get(), (AuthPrefs) component.authPrefsProvider.get(), component.createProductImageRepository(), ProviderFactory.lazy(component.provider44));
    }

    /**
     * A new ConfigRepository is built for each manager. Both the manager and that repository read
     * VennConfig from id 18.
     */
    public static ConfigManager createConfigManager(AppComponent component) {
        return new ConfigManager((VennConfig) component.vennConfigProvider.get(), component.createConfigRepository());
    }

    /** No module disables Hilt's fragment getContext fix, so the set is empty and the fix stays on. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    public final AppConstants createTracker() {
        return new AppConstants((Context) contextProvider.get());
    }

    /**
     * Same return type as createProductImageRepository but built from different arguments: context
     * and AuthSettings. Do not swap one call for the other.
     */
    public final f1_2 createSentryHub() {
        return new f1_2((Context) contextProvider.get(), (AuthSettings) authSettingsProvider.get());
    }

    public final ConfigRepository createConfigRepository() {
        // The value from id 11 is cast to ConfigProvider here and to AuthSettings in
        // createSentryHub. Whatever id 11 yields must satisfy both types, or one of the casts
        // throws ClassCastException.
        return new ConfigRepository((VennConfig) vennConfigProvider.get(), (VennSharedPreferences) sharedPreferencesProvider.get(), (ConfigProvider) authSettingsProvider.get());
    }

    public final InfoConfigFileCache createDispatcher() {
        return new InfoConfigFileCache((Context) contextProvider.get());
    }

    public final f1_2 createProductImageRepository() {
        // Auth prefs come from id 12, the same source used by createCachedDataClearer and
        // createPageController.
        AuthPrefs authPrefs = (AuthPrefs) authPrefsProvider.get();
        StatusBarConfig statusBarConfig = (StatusBarConfig) statusBarConfigProvider.get();
        // A new StatusBarController wraps the config from id 42 on every call.
        StatusBarController statusBarController = new StatusBarController(statusBarConfig);
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
        PageRepository pageRepository = getRepository();
        // The holder's value is cast to Context before conversion. checkNotNull runs on the result
        // before it reaches the constructor, so a missing Application fails at this point.
        Application app = BitmapDecoder.asApplication((Context) application.value);
        CornerTagComposables.checkNotNull(app);
        return new f1_2(authPrefs, statusBarController, eventLogger, pageRepository, app);
    }

    /**
     * Returns a new PageRepository each time. createProductImageRepository, getLoader and
     * createPageController each receive their own, all built on the view model from id 8.
     */
    public final PageRepository getRepository() {
        return new PageRepository((PageViewModel) pageViewModelProvider.get());
    }
}
