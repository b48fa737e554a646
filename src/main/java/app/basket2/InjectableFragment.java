/*
 * Base fragment that gives BasketFragment its dependencies: it wraps the host context in a
 * ComponentContext, builds a ComponentManager lazily under a lock, and copies services from the
 * generated component into BasketFragment's fields. Both onAttach overloads set up the wrapped
 * context first and then inject, and inject does its work only on its first call. getContext and
 * the layout inflater hand out the wrapped context instead of the plain one. inject casts this to
 * BasketFragment, so a subclass that is not a BasketFragment fails with ClassCastException there.
 */
package app.basket2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.component.GeneratedComponentOwner;
import app.collection.CollectionComposables;
import app.config2.ComponentFactory;
import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.hilt.ComponentContext;
import app.hilt.ComponentManager;
import loyalty.LoyaltyTierComposables;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;
import app.prefs.VennConfig;
import app.analytics.AnalyticsRepository;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentOwner {
    /**
     * Wrapped context, created once by ensureComponentManager and returned by getContext.
     */
    public ComponentContext componentManager;
    /**
     * Result of isGetContextFixDisabled; when true, getContext returns the wrapped context even
     * while the host context is null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built under
     * componentLock.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentContext = this.componentManager;
        // The condition holds on the first attach, when no wrapped context exists yet, or when the
        // activity matches the one found through the existing wrapped context.
        androidx.work.H_2.y(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a host context this returns null unless contextInjected was set true by an
        // earlier ensureComponentManager call.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Runs only while componentManager is null, so later calls keep the first wrapped
            // context and the first contextInjected value.
            this.componentManager = new ComponentContext(super.getContext(), this);
            this.contextInjected = LoyaltyTierComposables.isGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the generated fragment component, done only once.
    public final void inject() {
        // The flag is set before any field is filled, so a call that throws part way through is
        // not retried.
        if (!this.injected) {
            this.injected = true;
            // Builds the ComponentManager on first use; the providers below come partly from the
            // ComponentFactory and partly from the AppComponent.
            ProductCardOrientationMapping injector = (ProductCardOrientationMapping) generatedComponent();
            BasketFragment basketFragment = (BasketFragment) this;
            ScopedComponent fragmentComponent = (ScopedComponent) injector;
            ComponentFactory activityComponent = fragmentComponent.componentFactory;
            basketFragment.typefaces = activityComponent.typefaces();
            basketFragment.vennConfig = (VennConfig) fragmentComponent.appComponent.vennConfigProvider.get();
            AppComponent appComponent = fragmentComponent.appComponent;
            basketFragment.localFormat = AppComponent.createRepositoryFactory(appComponent);
            basketFragment.vennSharedPreferences = appComponent.vennSharedPreferencesProvider.get();
            basketFragment.buttonLinker = (ButtonLinker) activityComponent.buttonLinkerProvider.get();
            basketFragment.configStore = appComponent.resourceProviderProvider.get();
            basketFragment.router = activityComponent.router();
            basketFragment.analyticsRepository = (AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a ComponentContext wrapping this
        // fragment rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(new ComponentContext(onGetLayoutInflater, this));
    }

    @Override // app.component.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, the
        // inner one stops two threads from both creating it.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }
}
