/*
 * Sets up a dependency-injected fragment base: on attach it wraps the host context in a
 * ComponentContext, then fills the fields of the AccountFragment subclass once from a lazily
 * created component. getContext and the layout inflater hand out ComponentContext wrappers tied to
 * this fragment, and view-model creation goes through CollectionComposables. The context wrapper
 * must exist before injection runs, which both onAttach overloads ensure by calling
 * ensureComponentContext first.
 */
package account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import app.collection.CollectionComposables;
import app.hilt.GeneratedComponentOwner;
import app.hilt.managers.ComponentContext;
import app.hilt.managers.ComponentManager;
import app.config2.ScopedComponent;
import loyalty.LoyaltyTierComposables;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;

public abstract class HiltFragment2 extends BaseFragment implements GeneratedComponentOwner {

    /**
     * Wrapper around the host context; null until the first attach or context request, and never
     * replaced after that.
     */
    public ComponentContext componentManager;
    /**
     * Volatile so a thread that sees a non-null value also sees the fully built manager.
     */
    public volatile ComponentManager generatedComponentManager;
    public boolean injected = false;
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentContext = this.componentManager;
        // The condition holds on the first attach, or when the stored wrapper unwraps to this same
        // activity; it is passed with the message to H_2.y.
        H_2.y(componentContext == null || ComponentManager.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    public final void ensureComponentContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ComponentContext(context, this);
            // Read only when the wrapper is first created; getContext later uses it to decide what
            // to return once the host context is gone.
            this.disableGetContext = LoyaltyTierComposables.isTablet(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    // Injects the fragment's fields from the generated component, only once.
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before any lookup, so a lookup that throws is not retried on a later
            // attach.
            this.injected = true;
            // The component must also be an ScopedComponent; otherwise a ClassCastException
            // occurs.
            ScopedComponent pagingSourceFactory = (ScopedComponent) generatedComponent();
            // Only an AccountFragment subclass can pass this cast; any other subclass gets a
            // ClassCastException.
            AccountFragment accountFragment = (AccountFragment) this;
            ScopedComponent holder = pagingSourceFactory;
            accountFragment.settings = holder.componentFactory.createScreenHelper();
            accountFragment.analytics = holder.appComponent.repositoryProvider.get();
            accountFragment.router = holder.componentFactory.getRouter();
            accountFragment.sessionStore = holder.appComponent.sessionStoreProvider.get();
            accountFragment.authManager = holder.appComponent.authManagerProvider.get();
            accountFragment.localeManager = holder.appComponent.resourcesProvider.get();
            accountFragment.tracker = holder.componentFactory.getTypefaces();
            accountFragment.buttonLinker = (ButtonLinker) holder.componentFactory.lazyConfig.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no host context and the flag is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a ComponentContext built on the inflater and this
        // fragment instead of the inflater's plain context.
        return layoutInflater.cloneInContext(new ComponentContext(layoutInflater, this));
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
}
