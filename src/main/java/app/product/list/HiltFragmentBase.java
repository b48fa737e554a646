/*
 * Sets up a dependency-injected fragment base for OrdersFragment: attaching wraps the host context
 * in a ComponentContext and then injects the subclass fields once from a lazily built component.
 * getContext and the layout inflater return ComponentContext wrappers tied to this fragment, and
 * view models are made through CollectionComposables. Unlike the Activity overload,
 * onAttach(Context) is not final, so a subclass may override it but must call it to keep the
 * wrapper and injection in place.
 */
package app.product.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import app.collection.CollectionComposables;
import componentholder.GeneratedComponentOwner;
import componentmanager.ComponentContext;
import componentmanager.ComponentManager;
import app.config2.ScopedComponent;
import loyalty.LoyaltyTierComposables;
import app.navigation.AnalyticsScreenTracker;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentOwner {

    /**
     * Wraps the host context; stays null until the first attach or context request and is kept
     * from then on.
     */
    public ComponentContext componentManager;
    /**
     * Volatile so any thread that reads a non-null manager also sees its finished construction.
     */
    public volatile ComponentManager generatedComponentManager;
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentContext = this.componentManager;
        // True on the first attach or when the stored wrapper unwraps to this same activity; the
        // result and message go to H_2.y.
        H_2.y(componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    // Injects the fragment's fields from the generated component, only once.
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the component is fetched, so a lookup that throws is not tried again on a
            // later attach.
            this.injected = true;

            // The component must be both a BasketRepository and an ScopedComponent; otherwise a
            // ClassCastException occurs.
            BasketRepository basketRepository = (BasketRepository) generatedComponent();
            // Works only when the concrete fragment is an OrdersFragment; any other subclass fails
            // this cast.
            OrdersFragment ordersFragment = (OrdersFragment) this;
            ScopedComponent appComponentHolder = (ScopedComponent) basketRepository;
            ordersFragment.vennConfig = appComponentHolder.appComponent.repositoryProvider.get();
            ordersFragment.router = appComponentHolder.componentFactory.getRouter();
            ordersFragment.buttonLinker = (ButtonLinker) appComponentHolder.componentFactory.buttonLinkerProvider.get();
            ordersFragment.analyticsService = (AnalyticsScreenTracker) appComponentHolder.appComponent.screenTrackerProvider.get();
            ordersFragment.resourceProvider = appComponentHolder.appComponent.resourcesProvider.get();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ComponentContext(context, this);
            // Computed once, when the wrapper is first made; getContext uses it after the host
            // context has gone.
            this.disableGetContext = LoyaltyTierComposables.isTablet(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            // No host context and a false flag give null; in every other case the wrapper is
            // created if missing and returned.
            return null;
        }
        ensureComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views with a ComponentContext built on the inflater and this
        // fragment, not with the inflater's own context.
        return layoutInflater.cloneInContext(new ComponentContext(layoutInflater, this));
    }
}
