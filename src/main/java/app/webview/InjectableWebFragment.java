/*
 * Base for a fragment that, on attach, wraps its host context in a ComponentContext and fills the
 * router, repository, preference and config fields of WebViewFragment from a component built on
 * first use. Unlike the other overload, onAttach(Context) is not final, so a subclass that
 * overrides it must call super or this path skips the wrapper and injection.
 */
package app.webview;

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
import app.config2.InfoConfigRepository;
import app.prefs.ButtonLinker;
import app.repository.AuthPrefs;
import category.CategoryRepository;
import loyalty.LoyaltyTierComposables;
import generated.GeneratedComponentOwner;
import managers.ComponentContext;
import managers.ComponentManager;
import app.collection.CollectionComposables;

public abstract class InjectableWebFragment extends BaseFragment implements GeneratedComponentOwner {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passed is true when no wrapper exists yet or when the wrapper's activity
        // is this one.
        H_2.y(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * Assigned at most once inside componentLock; volatile lets the lock-free first check see a
     * completely built manager.
     */
    public volatile ComponentManager component;
    public final Object componentLock = new Object();

    /** Generated component for your Fragment. */
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    public ComponentContext componentManager;

    public boolean contextAttached;

    @Override
    public final Context getContext() {
        // Gives null only when there is no host context and contextAttached is false; otherwise it
        // lazily builds the wrapper and returns it.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContext(super.getContext(), this);
            // Taken once, at the moment the wrapper is created, from the current host context.
            contextAttached = LoyaltyTierComposables.isContextAttached(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a ComponentContext built from the original inflater and this
        // fragment.
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }

    public boolean injected = false;

    // Fills the fields of the concrete fragment once.
    public final void inject() {
        if (!injected) {
            // Marked done before the assignments, so later attaches, or attempts after a provider
            // throws, inject nothing.
            injected = true;
            WebViewFragmentInjector injector = (WebViewFragmentInjector) generatedComponent();
            // Valid only when this object is a WebViewFragment and the component is both a
            // WebViewFragmentInjector and a ScopedComponent; otherwise a ClassCastException is
            // thrown.
            WebViewFragment fragment = (WebViewFragment) this;
            ScopedComponent holder = (ScopedComponent) injector;
            ComponentFactory componentFactory = holder.componentFactory;
            fragment.router = componentFactory.getRouter();
            AppComponent appComponent = holder.appComponent;
            fragment.shopifySharedPreferences = (AuthPrefs) appComponent.authPrefsProvider.get();
            fragment.categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
            fragment.constants = appComponent.createSentryHub();
            fragment.appConstants = appComponent.createTracker();
            fragment.buttonLinker = (ButtonLinker) componentFactory.buttonLinkerProvider.get();
            fragment.vennConfig = (InfoConfigRepository) appComponent.vennConfigProvider.get();
            fragment.resourceProvider = appComponent.resourceProviderProvider.get();
        }
    }
}
