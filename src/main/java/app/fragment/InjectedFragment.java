/*
 * Gives InstagramFeedFragment its dependencies from a lazily created component and serves a
 * context wrapped around that component. Both onAttach overloads build the ComponentContext root
 * before injecting. getContext also builds the root on demand, so it exists whenever it is
 * returned. The component holder is created once, under a lock, and shared by every later call.
 */
package app.fragment;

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
import componentmanager.ComponentContext;
import componentmanager.ComponentManager;
import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.config2.ComponentFactory;
import app.collection.CollectionComposables;
import components.GeneratedComponentOwner;
import loyalty.LoyaltyTierComposables;

public abstract class InjectedFragment extends BaseFragment implements GeneratedComponentOwner {
    public ComponentContext componentContextRoot;
    /**
     * Captured together with the root; when true, getContext keeps returning the root after the
     * superclass context goes null.
     */
    public boolean componentContext;
    /**
     * Volatile so that a holder published inside the lock is seen fully built by the unlocked read
     * in generatedComponent.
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
        // The condition holds on first attach, or when the existing root belongs to this same
        // activity; reattaching under a different activity fails it.
        H_2.y(contextRoot == null || ComponentManager.findActivity(contextRoot) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        injectMembers();
    }

    @Override
    public final Context getContext() {
        // When detached and the flag is false, this gives null instead of the stale root.
        if (super.getContext() == null && !this.componentContext) {
            return null;
        }
        initComponent();
        return this.componentContextRoot;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from both building a holder.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void initComponent() {
        if (this.componentContextRoot == null) {
            // Only the first call wraps a context; the superclass context captured here is kept
            // even if the fragment later attaches elsewhere.
            this.componentContextRoot = new ComponentContext(super.getContext(), this);
            this.componentContext = LoyaltyTierComposables.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // Set before any lookup, so repeat onAttach calls never inject again, even when this
            // attempt throws partway.
            this.injected = true;
            // These casts only hold when this is an InstagramFeedFragment and the component is an
            // ScopedComponent. Any other subclass throws ClassCastException.
            InstagramFeedFragment_GeneratedInjector injector = (InstagramFeedFragment_GeneratedInjector) generatedComponent();
            InstagramFeedFragment instagramFeedFragment = (InstagramFeedFragment) this;
            ScopedComponent appComponentHolder = (ScopedComponent) injector;
            AppComponent appComponent = appComponentHolder.appComponent;
            instagramFeedFragment.vennConfig = (VennConfig) appComponent.bindAppConfigProvider.get();
            ComponentFactory componentFactory = appComponentHolder.componentFactory;
            instagramFeedFragment.router = componentFactory.getRouter();
            instagramFeedFragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
            instagramFeedFragment.analyticsRepository = (AnalyticsRepository) appComponent.provideAnalyticsRepositoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a fresh ComponentContext on each call and returns a clone bound to it; the
        // superclass inflater is left unchanged.
        return layoutInflater.cloneInContext(new ComponentContext(layoutInflater, this));
    }
}
