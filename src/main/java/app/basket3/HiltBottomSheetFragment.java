/*
 * Gives a bottom sheet fragment a ComponentContext wrapper over its host context, a
 * ComponentManager built on first use, and one-time injection of vennConfig, buttonLinker and
 * resourceProvider. Both onAttach overloads run ensureComponentManager and then injectOnce, so the
 * wrapper is in place before fields are set. getContext and onGetLayoutInflater return the
 * wrapper, so inflated views and context lookups reach the component.
 */
package app.basket3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.navigation.BottomSheetFragment;
import app.prefs.ButtonLinker;
import app.prefs.VennConfig;

import app.collection.CollectionComposables;
import components.ComponentManager;
import managers.ComponentContext;
import generated.GeneratedComponentOwner;
import loyalty.LoyaltyTierComposables;

/**
 * Lazily builds the generated component and injects fields on first attach. The concrete instance
 * must be a BasketBottomSheetFragment, or injection throws ClassCastException.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetFragment implements GeneratedComponentOwner {
    public ComponentContext componentManager;
    /**
     * Comes from LoyaltyTierComposables.needsContextFix; while true, getContext still returns the
     * wrapper after the host context becomes null.
     */
    public boolean injected;
    public volatile ComponentManager componentHolder;
    public final Object lock = new Object();
    /**
     * Set before the fields are filled, so a second attach skips injection entirely.
     */
    public boolean injectedFlag = false;

    /**
     * Builds the wrapper from the host context only once; later attaches reuse it, and
     * onAttach(Activity) checks it still matches.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContext(super.getContext(), this);
            this.injected = LoyaltyTierComposables.needsContextFix(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The component must implement the entry point and be an ScopedComponent, or these
            // casts throw.
            TabsBottomSheetFragmentEntryPoint entryPoint = (TabsBottomSheetFragmentEntryPoint) generatedComponent();
            BasketBottomSheetFragment fragment = (BasketBottomSheetFragment) this;
            ScopedComponent holder = (ScopedComponent) entryPoint;
            // vennConfig and resourceProvider come from the app-level component's providers and
            // buttonLinker from the factory's provider; each get runs once per instance because of
            // injectedFlag.
            AppComponent appComponent = holder.appComponent;
            fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
            fragment.buttonLinker = (ButtonLinker) holder.componentFactory.buttonLinkerProvider.get();
            fragment.resourceProvider = appComponent.resourceProviderProvider.get();
        }
    }

    @Override // generated.GeneratedComponentOwner
    public final Object generatedComponent() {
        // The volatile field allows a lock-free read after creation; the recheck under lock
        // ensures only one ComponentManager is ever built.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned only when the host context is gone and injected is false; in every
        // other case the wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to CollectionComposables.getFragmentFactory and
        // returns its result instead.
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a ComponentContext, so views inflated through it see that
        // wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContext(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext contextWrapper = this.componentManager;
        // True when no wrapper exists yet or when the wrapper's activity is the activity now being
        // attached.
        H_2.y(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }
}
