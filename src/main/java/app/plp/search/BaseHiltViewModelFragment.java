/*
 * Wraps the fragment's host context in a component-aware context and fills a ShopFragment's fields
 * from a lazily built component. On attach, initComponentManager creates the wrapper once, and
 * injectIfNeeded then pulls each dependency from the component that generatedComponent builds on
 * first use under a lock. getContext, onGetLayoutInflater and the view-model factory all hand out
 * wrapped versions of what the base fragment provides, so views and view models created later
 * reach the same component.
 */
package app.plp.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.config2.ComponentFactory;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;
import app.prefs.VennSharedPreferences;

public abstract class BaseHiltViewModelFragment extends BaseFragment implements hiltapi.GeneratedComponentOwner {
    public hiltmanagers.ComponentContext componentManager;
    /**
     * Holds the result of LoyaltyTierComposables.isTablet for the first host context; getContext
     * uses it to decide whether to return the wrapper when the base fragment has no context.
     */
    public boolean contextReady;
    /**
     * Declared volatile so that the unlocked null check in generatedComponent sees a fully built
     * manager published by another thread.
     */
    public volatile hiltmanagers.ComponentManager componentManagerCache = null;
    public final Object lock = new Object();
    /**
     * Set before injection runs, so a second onAttach does not assign the fields again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        hiltmanagers.ComponentContext componentContext = this.componentManager;
        // The condition holds when no wrapper exists yet or when the wrapper's unwrapped activity
        // is the one now attaching; a fragment reattached to a different activity fails it.
        H_2.y(componentContext == null || hiltmanagers.ComponentManager.unwrapActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Before attach, and with contextReady false, null is returned just as the base fragment
        // would; otherwise the wrapper is created if needed and returned in place of the raw
        // context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.collection.CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Needs super.onAttach to have run first, because the raw context comes from the base
            // fragment; the null check keeps the first wrapper for the fragment's lifetime.
            this.componentManager = new hiltmanagers.ComponentContext(super.getContext(), this);
            this.contextReady = loyalty.LoyaltyTierComposables.isTablet(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The casts require the component to be a ShopComponent and a ScopedComponent and this
            // fragment to be a ShopFragment; any other subclass fails here with
            // ClassCastException.
            ShopComponent shopComponent = (ShopComponent) generatedComponent();
            ShopFragment shopFragment = (ShopFragment) this;
            ScopedComponent appComponentHolder = (ScopedComponent) shopComponent;
            AppComponent appComponent = appComponentHolder.appComponent;
            shopFragment.vennConfig = appComponent.repositoryProvider.get();
            ComponentFactory componentFactory = appComponentHolder.componentFactory;
            shopFragment.router = componentFactory.getRouter();
            shopFragment.appSettings = appComponent.resourceProviderProvider.get();
            shopFragment.analyticsRepository = (app.analytics.AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
            shopFragment.typefaces = componentFactory.getTypefaces();
            shopFragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
            shopFragment.sharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
            shopFragment.searchState = appComponentHolder.productStateFactory.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is built on each call around the inflater's context, so inflated views
        // resolve the component through this fragment.
        return onGetLayoutInflater.cloneInContext(new hiltmanagers.ComponentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the cache is empty, and the second
        // check stops two threads that both saw null from building two managers.
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new hiltmanagers.ComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }
}
