/*
 * Supplies HomeFragment with a zh.j_2-wrapped context and inflater, a view-model factory from
 * M9.b_2.u, and its dependencies, copied once from a ScopedComponent's factory and app component.
 * Both attach overloads run ensureContext before injectMembers. The null check and the injected
 * flag turn later calls into no-ops, so a super.onAttach(Context) that forwards to
 * onAttach(Activity) still injects at most once.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsRepository;
import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.config2.ComponentFactory;
import app.config2.StoreLocaleManager;
import app.currency.CurrencyHandler;
import app.media.Media3Cache;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;
import app.prefs.VennSharedPreferences;

public abstract class InjectedFragment extends BaseFragment implements Bh.b_2 {
    public zh.j_2 componentContext;
    public boolean contextProvided;
    public volatile zh.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        zh.j_2 componentContext = this.componentContext;
        // Holds only for a first attach, or for a re-attach whose wrapped context resolves through
        // zh.f_2.c to the same activity.
        androidx.work.H_2.y(componentContext == null || zh.f_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final Context getContext() {
        // A detached fragment whose context was never reported as provided gets null, so callers
        // must handle null before attach.
        if (super.getContext() == null && !this.contextProvided) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return M9.b_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper and the contextProvided flag are fixed at the first call, from whatever
     * super.getContext() returns then.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new zh.j_2(context, this);
            this.contextProvided = E6.l.j0(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // Setting the flag first keeps a repeated attach from reassigning the fields.
            this.injected = true;
            ScopedComponent appComponentHolder = (ScopedComponent) ((EntryPointHolder) generatedComponent());
            // This base only serves HomeFragment; attaching any other subclass throws a
            // ClassCastException here.
            HomeFragment homeFragment = (HomeFragment) this;
            ComponentFactory componentFactory = appComponentHolder.componentFactory;
            // The value from lazyConfig is cast to ButtonLinker; any other type fails with a
            // ClassCastException at attach.
            homeFragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
            homeFragment.typefaces = componentFactory.getTypefaces();
            AppComponent appComponent = appComponentHolder.appComponent;
            homeFragment.vennConfig = appComponent.repositoryProvider.get();
            homeFragment.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
            homeFragment.homeHelper = appComponent.resourceProviderProvider.get();
            homeFragment.router = componentFactory.getRouter();
            homeFragment.analyticsRepository = (AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
            componentFactory.getTypefaces();
            homeFragment.media3Cache = (Media3Cache) appComponent.media3CacheProvider.get();
            homeFragment.localeProvider = (StoreLocaleManager) appComponent.provideStoreLocaleManagerProvider.get();
            appComponent.createTracker();
            homeFragment.localeSharedPreferences = appComponent.localeSharedPreferencesProvider.get();
            homeFragment.currencyHandler = (CurrencyHandler) appComponent.currencyHandlerProvider.get();
            // localFormat comes from the static AppComponent.createRepositoryFactory given the
            // component, not from a provider like the fields above.
            homeFragment.localFormat = AppComponent.createRepositoryFactory(appComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context rather than the base one.
        return onGetLayoutInflater.cloneInContext(new zh.j_2(onGetLayoutInflater, this));
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object t() {
        // Two checks around componentLock keep the manager single, and the volatile field lets the
        // unlocked check see it fully constructed.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new zh.f_2(this);
                }
            }
        }
        return this.componentManager.t();
    }
}
