/*
 * Base fragment that builds a dependency component on first use and injects fields into the
 * NotificationsFragment that the instance is assumed to be. On attach it wraps the host context in
 * a ComponentContext, then copies values from the component's AppComponent providers and
 * ComponentFactory into that fragment. getContext and onGetLayoutInflater hand out the wrapped
 * context, so code below this class sees the wrapper rather than the raw host context. The
 * component comes from a ComponentManager that is created once under a lock.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.config2.ComponentFactory;
import app.navigation.BaseFragment;
import app.prefs.VennSharedPreferences;
import app.ui9.OnboardingNavigator;
import components.GeneratedComponentOwner;
import app.collection.CollectionComposables;
import loyalty.LoyaltyTierComposables;
import managers.ComponentContext;
import managers.ComponentManager;

public abstract class BaseInjectedFragment extends BaseFragment implements GeneratedComponentOwner {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ComponentContext componentContext;
    /**
     * Set once, together with the wrapper, from LoyaltyTierComposables.isContextFixDisabled. When
     * true, getContext keeps returning the wrapper even after the host context becomes null.
     */
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching. It is passed to H_2.y with the retention message.
        androidx.work.H_2.y(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both overloads run the same two steps. Their null and flag guards make a repeated attach
        // do nothing more, so the wrapper keeps its first base context.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // With a null host context and the flag clear, null is returned without making a wrapper.
        // For example, before attach the caller gets null rather than a new wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built only once. The flag is read from the same base context at that moment and is never
        // refreshed.
        if (componentContext == null) {
            componentContext = new ComponentContext(super.getContext(), this);
            disableGetContext = LoyaltyTierComposables.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before any lookup, so if one of the lookups throws, later calls skip injection
            // instead of retrying.
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // The runtime instance must be a NotificationsFragment; any other subclass fails this
            // cast with ClassCastException.
            NotificationsFragment notificationsFragment = (NotificationsFragment) this;
            ScopedComponent holder = (ScopedComponent) component;
            AppComponent appComponent = holder.appComponent;
            notificationsFragment.preferenceStore = appComponent.repositoryProvider.get();
            notificationsFragment.sharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
            ComponentFactory componentFactory = holder.componentFactory;
            notificationsFragment.mainActivityRouter = componentFactory.createScreenHelper();
            notificationsFragment.onBoardingNavigation = (OnboardingNavigator) appComponent.onboardingNavigatorProvider.get();
            notificationsFragment.fragmentNavigator = componentFactory.getRouter();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning rebinds the inflater to a ComponentContext built from it and this fragment, so
        // views inflated through it get the wrapper as their context.
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
