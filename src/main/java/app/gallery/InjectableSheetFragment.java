/*
 * Base for a fragment whose attach step wraps the host context in a ComponentContext and then
 * fills vennConfig, settings and localFormat of SubscriptionManagementFragment from a component
 * created on first request. getContext and the layout inflater hand out that wrapper, so views and
 * callers reach the component through it.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;
import app.prefs.VennConfig;
import loyalty.LoyaltyTierComposables;
import generated.GeneratedComponentOwner;
import managers.ComponentContext;
import managers.ComponentManager;
import app.collection.CollectionComposables;

public abstract class InjectableSheetFragment extends BaseFragment implements GeneratedComponentOwner {
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The passed condition is true when there is no wrapper yet or when the wrapper was built
        // for this same activity.
        H_2.y(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * Set at most once under componentLock; volatile makes the built manager visible to threads
     * that skip the lock.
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
        // Yields null only while the host context is null and contextAttached is false; in any
        // other case it creates the wrapper if absent and returns it.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContext(super.getContext(), this);
            // Computed only when the wrapper is first made, from the same host context.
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
        // The clone carries a ComponentContext around the original inflater, so inflated views get
        // a context built from this fragment.
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }

    public boolean injected = false;

    // Fills the fields of the concrete fragment once.
    public final void inject() {
        if (!injected) {
            // The flag is raised before the fields are set, so repeat attaches, or a retry after a
            // provider throws, do nothing.
            injected = true;
            TypefaceProvider2 injector = (TypefaceProvider2) generatedComponent();
            // Requires this object to be a SubscriptionManagementFragment and the component to be
            // a TypefaceProvider2 and a ScopedComponent; other types throw ClassCastException.
            SubscriptionManagementFragment fragment = (SubscriptionManagementFragment) this;
            ScopedComponent holder = (ScopedComponent) injector;
            AppComponent appComponent = holder.appComponent;
            fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
            fragment.settings = (ButtonLinker) holder.componentFactory.buttonLinkerProvider.get();
            fragment.localFormat = holder.componentFactory.localFormatProvider.get();
        }
    }
}
