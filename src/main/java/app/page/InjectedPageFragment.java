/*
 * Supplies PageFragment with dependencies from a lazily built component and hands out a context
 * that wraps it. Either onAttach form builds the ComponentContext root and then injects once.
 * getContext and onGetLayoutInflater return wrapped contexts, and ViewModels come from
 * ViewModelFactories.
 */
package app.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import app.analytics.AnalyticsRepository;
import app.navigation.BaseFragment;
import app.prefs.VennConfig;
import app.prefs.ButtonLinker;
import app.prefs.LocaleSharedPreferences;
import componentmanager.ComponentContext;
import componentmanager.ComponentManager;
import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.config2.ComponentFactory;
import app.config2.StoreLocaleManager;
import contextutils.ComponentContextKt;
import app.currency.CurrencyHandler;
import di.ComponentHolder;
import app.media.Media3Cache;
import app.theme.cell.ResourceProvider;
import viewmodels.ViewModelFactories;

public abstract class InjectedPageFragment extends BaseFragment implements ComponentHolder {
    public ComponentContext componentContextRoot;
    /**
     * Taken from ComponentContextKt.isContextFixDisabled when the root is built; it decides
     * whether getContext still returns the root once the fragment has no superclass context.
     */
    public boolean componentContext;
    /**
     * Volatile because generatedComponent reads it without the lock; the lock guards only its
     * creation.
     */
    public volatile ComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext contextRoot = this.componentContextRoot;
        // Only the first attach, or a reattach to the activity that owns the existing root,
        // satisfies this condition.
        H_2.y(contextRoot == null || ComponentManager.findActivity(contextRoot) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        injectMembers();
    }

    @Override
    public final Context getContext() {
        // With no superclass context this returns null unless the recorded flag is true. With one,
        // it builds the root if needed and returns it, never the raw context.
        if (super.getContext() == null && !this.componentContext) {
            return null;
        }
        initComponent();
        return this.componentContextRoot;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so that racing threads create only one
                // ComponentManager.
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void initComponent() {
        if (this.componentContextRoot == null) {
            // Both fields are set together, and only on the first call; later calls keep the first
            // context even if the fragment attaches again.
            this.componentContextRoot = new ComponentContext(super.getContext(), this);
            this.componentContext = ComponentContextKt.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // The flag goes up first, so a second call returns at once even if this one failed
            // during the lookups.
            this.injected = true;
            // These casts require this to be a PageFragment and the component to be an
            // ScopedComponent. Any other subclass throws ClassCastException.
            PageFragment_GeneratedInjector injector = (PageFragment_GeneratedInjector) generatedComponent();
            PageFragment pageFragment = (PageFragment) this;
            ScopedComponent appComponentHolder = (ScopedComponent) injector;
            AppComponent appComponent = appComponentHolder.appComponent;
            // Provider fields on appComponent are read with get and cast. componentFactory and
            // appComponentHolder supply the router, the typefaces and the add-to-basket helper
            // through method calls.
            pageFragment.vennConfig = (VennConfig) appComponent.bindAppConfigProvider.get();
            ComponentFactory componentFactory = appComponentHolder.componentFactory;
            pageFragment.buttonLinker = (ButtonLinker) componentFactory.buttonLinkerProvider.get();
            pageFragment.resourceProvider = (ResourceProvider) appComponent.provideResourceProvider.get();
            pageFragment.router = componentFactory.getRouter();
            pageFragment.analyticsRepository = (AnalyticsRepository) appComponent.provideAnalyticsRepositoryProvider.get();
            pageFragment.fontProvider = componentFactory.getTypefaces();
            pageFragment.mediaCache = (Media3Cache) appComponent.media3CacheProvider.get();
            pageFragment.storeLocaleManager = (StoreLocaleManager) appComponent.provideStoreLocaleManagerProvider.get();
            appComponent.createTracker();
            pageFragment.localeSharedPreferences = (LocaleSharedPreferences) appComponent.bindLocalePreferencesProvider.get();
            pageFragment.currencyHandler = (CurrencyHandler) appComponent.provideCurrencyHandlerProvider.get();
            pageFragment.vennSharedPreferences = appComponent.vennSharedPreferencesProvider.get();
            pageFragment.priceFormatter = AppComponent.createRepositoryFactory(appComponent);
            pageFragment.addToBasketViewUtil = appComponentHolder.getAddToBasketUtil();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new ComponentContext is made on every call, and the returned inflater is a clone, so
        // the superclass inflater stays bound to its own context.
        return layoutInflater.cloneInContext(new ComponentContext(layoutInflater, this));
    }
}
