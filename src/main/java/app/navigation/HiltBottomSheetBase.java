/*
 * Gives QuantityPickerFragment, a bottom sheet dialog, attach-time wiring: the host context is
 * wrapped once in a ComponentContext, then vennConfig, typefaces and basketRepository are taken
 * from a lazily built component. getContext and inflated views both receive wrappers rather than
 * the raw context. ensureComponentContext runs before injectFragment on every attach, and the
 * injected flag limits field assignment to the first one.
 */
package app.navigation;

import components.GeneratedComponentOwner;

import app.collection.CollectionComposables;

import loyalty.LoyaltyTierComposables;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.prefs.VennConfig;

import basket.BasketRepository;

import managers.ComponentContext;
import managers.ComponentManager;

public abstract class HiltBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public ComponentContext componentContext;
    /**
     * Keeps the isContextValid result from when the wrapper was made; if true, getContext still
     * returns the wrapper after the superclass context goes null.
     */
    public boolean contextInjected;
    /**
     * Volatile pairs with the two null checks in generatedComponent so other threads never see a
     * half-built manager.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext parentContext = this.componentContext;
        // Evaluates false only for a second attach to a different activity than the one the
        // existing wrapper holds.
        H_2.y(parentContext == null || ComponentManager.unwrap(parentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectFragment();
    }

    @Override
    public final Context getContext() {
        // Example: a null superclass context with contextInjected false gives null; any other
        // combination returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContext(super.getContext(), this);
            this.contextInjected = LoyaltyTierComposables.isContextValid(super.getContext());
        }

    }

    public final void injectFragment() {
        if (!this.injected) {
            // The flag flips before the casts, so a ClassCastException still marks the fragment
            // injected.
            this.injected = true;
            // The component must implement both ViewModelHolder and ScopedComponent, and this
            // must be a QuantityPickerFragment. Otherwise the cast throws ClassCastException.
            ViewModelHolder componentHolder = (ViewModelHolder)this.generatedComponent();
            QuantityPickerFragment fragment = (QuantityPickerFragment)this;
            ScopedComponent appComponentHolder = (ScopedComponent) componentHolder;
            AppComponent appComponent = appComponentHolder.appComponent;
            // Each provider is read once per instance; later attaches keep these references.
            fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
            fragment.typefaces = appComponentHolder.componentFactory.getTypefaces();
            fragment.basketRepository = (BasketRepository) appComponent.basketRepositoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call, separate from componentContext, becomes the cloned inflater's
        // context.
        ComponentContext inflaterContext = new ComponentContext(inflater, this);
        return inflater.cloneInContext(inflaterContext);
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }
}
