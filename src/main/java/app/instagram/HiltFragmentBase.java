/*
 * Wires dependencies into InstagramPostFragment: on attach, ensureComponentContext wraps the host
 * context once and injectFragment fills the fragment's fields from a lazily built component.
 * getContext and onGetLayoutInflater hand out ComponentContext wrappers instead of the raw
 * context. The wrapper must exist before injection, and the injected flag limits field assignment
 * to one pass per instance.
 */
package app.instagram;

import components.GeneratedComponentOwner;

import app.collection.CollectionComposables;

import loyalty.LoyaltyTierComposables;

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

import app.analytics.AnalyticsRepository;

import shoppable.ShoppableInstagramRepository;

import managers.ComponentContext;
import managers.ComponentManager;

/**
 * Base class for fragments with hilt
 */
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentOwner {

    public ComponentContext componentContext;
    /**
     * Records whether the original context passed isContextValid; when true, getContext keeps
     * returning the wrapper even after the superclass context turns null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext parentContext = componentContext;
        // The condition is false only when a wrapper already exists and it unwraps to a different
        // activity than the one now attaching.
        H_2.y(parentContext == null || ComponentManager.unwrap(parentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Null whenever the superclass has no context and the recorded check was false, even if a
        // wrapper exists; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContext(super.getContext(), this);
            contextInjected = LoyaltyTierComposables.isContextValid(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before the casts, so if one throws the injection is not retried on the next
            // attach.
            injected = true;
            // The component must be both InstagramPostEntryPoint and ScopedComponent, and this
            // must be an InstagramPostFragment, or a cast throws ClassCastException.
            InstagramPostEntryPoint entryPoint = (InstagramPostEntryPoint) generatedComponent();
            InstagramPostFragment instagramPostFragment = (InstagramPostFragment) this;
            ScopedComponent componentHolder = (ScopedComponent) entryPoint;
            AppComponent appComponent = componentHolder.appComponent;
            instagramPostFragment.vennConfig = appComponent.repositoryProvider.get();
            ComponentFactory componentFactory = componentHolder.componentFactory;
            instagramPostFragment.router = componentFactory.getRouter();
            // the resolved value is not used
            ButtonLinker buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
            instagramPostFragment.analyticsRepository = (AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
            instagramPostFragment.shoppableInstagramRepository = (ShoppableInstagramRepository) appComponent.shoppableInstagramRepositoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater instead of reusing componentContext.
        ComponentContext componentContext = new ComponentContext(inflater, this);
        return inflater.cloneInContext(componentContext);
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists; the second, inside the lock,
        // stops two threads from each building one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

}
