/*
 * Wraps a fragment's context and injects it once. Both onAttach overloads first create the
 * ComponentContext wrapper and then run injection, getContext() hands out that wrapper, and
 * generatedComponent() lazily builds one ComponentManager under a lock. Injection fills the
 * StreamingFragment's vennConfig and streamingHelper from the component, so every instance must be
 * a StreamingFragment.
 */
package app.ui9;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.collection.CollectionComposables;
import app.component.ComponentContext;
import app.component.ComponentManager;
import app.config2.ScopedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import loyalty.LoyaltyTierComposables;
import app.navigation.BaseFragment;
import app.prefs.VennConfig;

public abstract class ComponentFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ComponentContext componentContext;
    public boolean contextAvailable;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        ensureInjected();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, or when the stored wrapper unwraps to this same activity; a
        // re-attach to a different activity fails the check with the message below.
        boolean isNullOrWrapped = componentContext == null || ComponentManager.unwrapContext(componentContext) == activity;
        androidx.work.H_2.y(isNullOrWrapped, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        ensureInjected();
    }

    @Override
    public final Context getContext() {
        // After the base context is gone, the wrapper is still returned if contextAvailable was
        // set when it was made; otherwise the result is null.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (componentContext == null) {
            // Made once and kept; contextAvailable records isHiltWrapper's answer for the same
            // base context at that moment.
            componentContext = new ComponentContext(super.getContext(), this);
            contextAvailable = LoyaltyTierComposables.isHiltWrapper(super.getContext());
        }
    }

    public final void ensureInjected() {
        if (!injectionDone) {
            // The flag is set before the casts, so if a cast throws, later attaches do not retry
            // injection.
            injectionDone = true;
            StartupMarkerB startupMarkerB = (StartupMarkerB) generatedComponent();
            StreamingFragment streamingFragment = (StreamingFragment) this;
            ScopedComponent appComponentHolder = (ScopedComponent) startupMarkerB;
            streamingFragment.vennConfig = (VennConfig) appComponentHolder.appComponent.vennConfigProvider.get();
            streamingFragment.streamingHelper = appComponentHolder.componentFactory.getRouter();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh ComponentContext around the inflater, separate from the
        // componentContext field.
        return onGetLayoutInflater.cloneInContext(new ComponentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
