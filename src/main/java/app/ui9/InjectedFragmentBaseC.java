/*
 * Base fragment for ConciergeFragment that wraps its host context in a ComponentContext and
 * injects four fields from a lazily built component. Each onAttach overload builds the context and
 * then calls injectMembers, which runs its body only once. getContext and onGetLayoutInflater
 * expose the wrapped context, and generatedComponent creates one ComponentManager under
 * componentLock and returns its component on every call.
 */
package app.ui9;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import components.GeneratedComponentOwner;
import loyalty.LoyaltyTierComposables;
import app.collection.CollectionComposables;
import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.config2.ComponentFactory;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;
import app.prefs.VennConfig;
import app.prefs.VennSharedPreferences;
import managers.ComponentContext;
import managers.ComponentManager;

public abstract class InjectedFragmentBaseC extends BaseFragment implements GeneratedComponentOwner {
    public ComponentContext componentContext;
    /**
     * Becomes true on the first injectMembers call, so a second attach does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();

        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentContext = this.componentContext;
        // The condition is true when no context was built yet or the stored context leads to the
        // same activity as this attach.
        androidx.work.H_2.y(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();

        injectMembers();
    }

    @Override
    public final Context getContext() {
        // Gives null only when there is neither a host context nor a recorded fallback.
        if (super.getContext() == null && !this.hasFallbackContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // First call wins: the context and hasFallbackContext are fixed from the host context at
        // that time.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContext(context, this);
            this.hasFallbackContext = LoyaltyTierComposables.hasFallbackContext(super.getContext());
        }
    }

    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        // Set before the casts, so an exception below still leaves the flag set.
        this.injected = true;
        ComponentEntryPoint injector = (ComponentEntryPoint) generatedComponent();
        // Works only for ConciergeFragment subclasses; any other subclass throws ClassCastException
        // here.
        ConciergeFragment fragment = (ConciergeFragment) this;
        ScopedComponent component = (ScopedComponent) injector;
        AppComponent appComponent = component.appComponent;
        // vennConfig and preferences come from the app-wide component, while appearance and router
        // come from the scoped factory.
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
        ComponentFactory factory = component.componentFactory;
        fragment.appearance = (ButtonLinker) factory.lazyConfig.get();
        fragment.preferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
        fragment.router = factory.getRouter();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater2 = super.onGetLayoutInflater(bundle);
        // Cloning with a ComponentContext makes inflated views use the component-aware context
        // instead of the plain host one.
        return layoutInflater2.cloneInContext(new ComponentContext(layoutInflater2, this));
    }

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hasFallbackContext;

    @Override
    public final Object generatedComponent() {
        // The volatile field allows a lock-free fast path after creation; the second null check
        // under the lock stops a duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
