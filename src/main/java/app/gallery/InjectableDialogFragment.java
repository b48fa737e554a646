/*
 * Base for a bottom-sheet fragment that, on attach, wraps its host context in a ComponentContext
 * and fills the fields of CategoryFragment from a lazily built component. Both onAttach overloads
 * run ensureComponentManager and then inject. Afterwards getContext and onGetLayoutInflater hand
 * out the wrapper rather than the raw host context.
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
import app.navigation.BottomSheetFragment;
import app.prefs.VennConfig;
import app.prefs.VennSharedPreferences;
import loyalty.LoyaltyTierComposables;
import app.currency.CurrencyHandler;
import generated.GeneratedComponentOwner;
import managers.ComponentContext;
import managers.ComponentManager;
import app.collection.CollectionComposables;

public abstract class InjectableDialogFragment extends BottomSheetFragment implements GeneratedComponentOwner {
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passed holds when no wrapper exists yet or when the wrapper's activity is
        // the one now attaching.
        H_2.y(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * Written once under componentLock and read without the lock; volatile lets the unlocked read
     * see a fully built manager.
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
        // Returns null only when there is no host context and contextAttached is false; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContext(super.getContext(), this);
            // Computed once, together with the wrapper, from the context present at that moment.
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
        // Views inflated through the clone receive a ComponentContext built around the original
        // inflater and this fragment.
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }

    public boolean injected = false;

    // Fills the fields of the concrete fragment once.
    public final void inject() {
        if (!injected) {
            // The flag is set before any field is assigned, so a second onAttach call skips
            // injection, and so does any call after a provider throws.
            injected = true;
            CategoryFragmentInjector injector = (CategoryFragmentInjector) generatedComponent();
            // The casts assume this object is a CategoryFragment and the component is both a
            // CategoryFragmentInjector and a ScopedComponent; any other type fails with
            // ClassCastException.
            CategoryFragment fragment = (CategoryFragment) this;
            ScopedComponent holder = (ScopedComponent) injector;
            AppComponent appComponent = holder.appComponent;
            fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
            fragment.tracker = holder.componentFactory.getRouter();
            fragment.currencyHandler = (CurrencyHandler) appComponent.currencyHandlerProvider.get();
            fragment.localFormat = holder.componentFactory.localFormatProvider.get();
            fragment.addToBasketViewUtil = holder.getAddToBasketUtil();
            fragment.resourceProvider = appComponent.resourceProviderProvider.get();
            fragment.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
        }
    }
}
