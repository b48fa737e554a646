/*
 * Injects ProductFragment's collaborators when it attaches: ensureComponentContext wraps the host
 * context once in a ComponentContext, then injectFragment pulls config, analytics, routing, media,
 * locale, preference and basket helpers from a lazily created component. getContext, inflated
 * views and the ViewModel factory all go through component-aware wrappers. Order matters: the
 * wrapper exists before injection, generatedComponent builds its manager on first use under a
 * lock, and the injected flag makes later attaches skip re-assignment.
 */
package app.product.state;

import components.GeneratedComponentOwner;

import app.collection.CollectionComposables;

import loyalty.LoyaltyTierComposables;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import com.dorravex.model.shared.ImagePreferenceContext;

import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.config2.ComponentFactory;
import app.config2.StoreLocaleManager;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;
import app.prefs.VennConfig;
import app.prefs.VennSharedPreferences;

import app.media.Media3Cache;

import app.analytics.AnalyticsRepository;

import managers.ComponentContext;
import managers.ComponentManager;

public abstract class HiltDialogFragmentBase extends BaseFragment implements GeneratedComponentOwner {
    public ComponentContext componentContext;
    /**
     * Result of isContextValid at wrapper creation; lets getContext return the wrapper even when
     * the superclass context is null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the lock-free first check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment; this flag stops the second call from
     * reassigning fields.
     */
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
        // False only if a wrapper already exists and unwraps to some other activity, which happens
        // when the instance is attached to a second activity.
        H_2.y(parentContext == null || ComponentManager.unwrap(parentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectFragment();
    }

    @Override
    public final Context getContext() {
        // Null only when the superclass context is null and no valid context was recorded at
        // wrapper creation.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to CollectionComposables.getFragmentFactory,
        // whose result is returned in its place.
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
            // Set first, so a cast failure below leaves it true and the next attach does not try
            // again.
            this.injected = true;
            GeneratedComponentEntryPoint entryPoint = (GeneratedComponentEntryPoint) this.generatedComponent();
            // Assumes this is a ProductFragment and that the component is also an
            // ScopedComponent. Any other subclass fails with ClassCastException.
            ProductFragment fragment = (ProductFragment) this;
            ScopedComponent componentHolder = (ScopedComponent) entryPoint;
            AppComponent appComponent = componentHolder.appComponent;
            // Each provider or factory call below runs once per fragment instance;
            // createFragmentDelegate and getAddToBasketUtil are invoked on the component holder
            // itself.
            fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
            fragment.analyticsScreenTracker = appComponent.analyticsScreenTrackerProvider.get();
            ComponentFactory componentFactory = componentHolder.componentFactory;
            fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
            fragment.fragmentDelegate = componentHolder.createFragmentDelegate();
            fragment.resourceProvider = appComponent.resourceProviderProvider.get();
            fragment.router = componentFactory.getRouter();
            fragment.analyticsRepository = (AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
            fragment.pageHelper = componentFactory.getPageHelper();
            fragment.media3Cache = (Media3Cache) appComponent.media3CacheProvider.get();
            fragment.storeLocaleManager = (StoreLocaleManager) appComponent.storeLocaleManagerProvider.get();
            fragment.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
            fragment.localeSharedPreferences = appComponent.localeSharedPreferencesProvider.get();
            fragment.imagePreferenceContext = (ImagePreferenceContext) appComponent.imagePreferenceContextProvider.get();
            fragment.addToBasketViewUtil = componentHolder.getAddToBasketUtil();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per inflater, independent of componentContext, is given to the cloned
        // inflater.
        ComponentContext componentContext = new ComponentContext(inflater, this);
        return inflater.cloneInContext(componentContext);
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // The second check inside the lock stops two racing threads from each creating a
                // manager.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }
}
