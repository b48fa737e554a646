/*
 * Wires a bottom sheet into the generated component graph when it attaches. Each onAttach wraps
 * the host context once in a ComponentContext and then runs inject, which takes the VennConfig
 * from the app component. getContext and the layout inflater hand out wrapped contexts. View
 * models are built through the app's fragment factory. The component manager is created lazily, on
 * first use.
 */
package app.restock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import app.config2.ScopedComponent;
import app.navigation.BottomSheetFragment;
import app.prefs.VennConfig;

/**
 * Base that wires RestockNotifyFragment on attach, as the other injected sheets do: the component
 * context, the view model factory of the app's graph and the fragment's VennConfig. inject casts
 * this to RestockNotifyFragment, so other subclasses would fail.
 */
public abstract class InjectableRestockSheet extends BottomSheetFragment implements components.GeneratedComponentOwner {
    public managers.ComponentContext componentContext;
    public boolean contextReady;
    public volatile managers.ComponentManager componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        managers.ComponentContext componentContext = this.componentContext;
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // existing wrapper unwraps to this same activity.
        H_2.y(componentContext == null || managers.ComponentManager.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, and unless the wrapper was marked ready there is
        // nothing to hand out.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.collection.CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Wraps only once, so both onAttach overloads and getContext share one wrapper.
        // contextReady is fixed at that moment.
        if (this.componentContext == null) {
            this.componentContext = new managers.ComponentContext(super.getContext(), this);
            this.contextReady = loyalty.LoyaltyTierComposables.isContextValid(super.getContext());
        }
    }

    public final void inject() {
        // The flag stops a second injection when both onAttach overloads run for one attach.
        if (!this.injected) {
            this.injected = true;
            ScopedComponent holder = (ScopedComponent) generatedComponent();
            RestockNotifyFragment fragment = (RestockNotifyFragment) this;
            fragment.vennConfig = (VennConfig) holder.appComponent.vennConfigProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets a fresh wrapper around its own context, not the cached
        // componentContext.
        return inflater.cloneInContext(new managers.ComponentContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field is read first without the lock, then checked
        // again under it, so only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new managers.ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
