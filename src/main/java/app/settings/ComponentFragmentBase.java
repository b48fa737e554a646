/*
 * A fragment base that wraps its context and layout inflater in j_2 objects, lazily creates one
 * f_2 holder per fragment, and fills a SettingsFragment's dependencies once. Both onAttach
 * overloads first make sure the context wrapper exists and then call inject, which reaches the
 * component through t(). t builds the holder under double-checked locking. componentContext is
 * created once and reused for the fragment's lifetime.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import Bh.b_2;
import loyalty.LoyaltyTierComposables;
import app.collection.CollectionComposables;
import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.config2.ComponentFactory;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;
import app.prefs.VennSharedPreferences;
import settings.SettingsComponent;
import zh.f_2;
import zh.j_2;

public abstract class ComponentFragmentBase extends BaseFragment
        implements
        b_2 {
    /**
     * Volatile, so the unlocked first check in t() sees a fully constructed holder that another
     * thread published.
     */
    public volatile f_2 componentHolder;
    public final Object componentLock = new Object();
    /**
     * Makes inject run its body at most once, even though both onAttach overloads call it.
     */
    public boolean injectedFlag = false;
    public j_2 componentContext;
    /**
     * Set from LoyaltyTierComposables.keepsDetachedContext when the wrapper is first built;
     * getContext reads it to decide whether to return the wrapper while the host context is null.
     */
    public boolean contextReady;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, so the component is resolved after the context is
        // set up.
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet, or when f_2.c of the existing wrapper
        // returns this same activity.
        H_2.y(
                componentContext == null
                        || f_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        inject();
    }

    // While detached, the wrapped context is only handed out if contextReady is set.
    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and contextReady is false; otherwise it
        // returns the existing wrapper, or one created now.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Created only on the first call. Later attaches keep the first wrapper, which is why
        // onAttach(Activity) compares it with the new activity.
        if (componentContext == null) {
            componentContext =
                    new j_2(super.getContext(), this);
            contextReady =
                    LoyaltyTierComposables.keepsDetachedContext(super.getContext());
        }
    }

    public final void inject() {
        if (!injectedFlag) {
            // The flag is set before the casts, so if a cast throws, later calls skip injection
            // rather than retry it.
            injectedFlag = true;
            // These casts require the component to be a SettingsComponent and this object
            // to be a SettingsFragment. Any other subclass fails with ClassCastException.
            SettingsComponent generated = (SettingsComponent) t();
            SettingsFragment unsafeCasted = (SettingsFragment) (this);
            // Some fields come from appComponent's providers and the rest from componentFactory,
            // both taken from the same generated component.
            AppComponent appComponent = ((ScopedComponent) (generated)).appComponent;
            unsafeCasted.vennConfig = appComponent.repositoryProvider.get();
            unsafeCasted.localeUtil = appComponent.localeManagerProvider.get();
            unsafeCasted.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
            ComponentFactory factory = ((ScopedComponent) (generated)).componentFactory;
            unsafeCasted.router = factory.getRouter();
            unsafeCasted.languageService = (ButtonLinker) factory.lazyConfig.get();
            unsafeCasted.currencySelectedService = appComponent.createRepository();
            unsafeCasted.typefaces = factory.getTypefaces();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see the j_2 context built from this
        // inflater and fragment, not the plain host context.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    // The component manager is created once, guarded by componentLock.
    @Override
    public final Object t() {
        // Only the first caller creates the holder; a second thread waiting on the lock finds it
        // non-null and reuses it.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new f_2(this);
                }
            }
        }
        return componentHolder.t();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // CollectionComposables.getFragmentFactory receives the default factory and decides which
        // factory the fragment actually uses.
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
