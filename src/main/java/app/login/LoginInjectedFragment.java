/*
 * Base fragment that builds a dependency component on first use and injects fields into the
 * LoginFragment that the instance is assumed to be. Attaching wraps the host context in a
 * ComponentContext and then injects once. Injection fills the fragment's config, routers, HTTP
 * client, API config, navigator and device info from the component's AppComponent and
 * ComponentFactory. getContext and the layout inflater hand out the wrapper, and the
 * ComponentManager behind the component is created once under a lock.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsRepository;
import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.config2.ComponentFactory;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;
import components.GeneratedComponentOwner;
import app.collection.CollectionComposables;
import loyalty.LoyaltyTierComposables;
import okhttp3.OkHttpClient;
import managers.ComponentContext;
import managers.ComponentManager;

public abstract class LoginInjectedFragment extends BaseFragment implements GeneratedComponentOwner {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ComponentContext componentContext;
    /**
     * Fixed when the wrapper is made. When true, getContext keeps returning the wrapper even after
     * the host context is gone.
     */
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // True when no wrapper exists yet or when the wrapper's activity is the one attaching.
        // H_2.y receives this condition with the retention message.
        androidx.work.H_2.y(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same two steps as the Activity overload. The guards make a second pass during one attach
        // add nothing.
        initializeComponentContext();
        inject();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag clear, this returns null without building a
        // wrapper.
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
        if (componentContext == null) {
            componentContext = new ComponentContext(super.getContext(), this);
            disableGetContext = LoyaltyTierComposables.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set first, so if a later lookup throws, injection is not attempted again.
            injected = true;
            LoginFragmentComponent component = (LoginFragmentComponent) generatedComponent();
            // The runtime instance must be a LoginFragment, or this cast throws
            // ClassCastException.
            LoginFragment loginFragment = (LoginFragment) this;
            ScopedComponent holder = (ScopedComponent) component;
            AppComponent appComponent = holder.appComponent;
            loginFragment.vennConfig = appComponent.repositoryProvider.get();
            ComponentFactory componentFactory = holder.componentFactory;
            loginFragment.mainScreensRouter = componentFactory.createScreenHelper();
            loginFragment.router = componentFactory.createRouter();
            // The helper returned here is not stored.
            componentFactory.createNavigationHelper();
            // Resolved eagerly; the results are not kept
            appComponent.loginManagerProvider.get();
            appComponent.sessionStoreProvider.get();
            loginFragment.okHttpClient = (OkHttpClient) appComponent.okHttpClientProvider.get();
            appComponent.sharedPreferencesProvider.get();
            AnalyticsRepository analyticsRepository = (AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
            // The lazy config value is cast to ButtonLinker; a value of another type fails here
            // with ClassCastException.
            loginFragment.apiConfig = (ButtonLinker) componentFactory.lazyConfig.get();
            loginFragment.navigator = componentFactory.getTypefaces();
            loginFragment.deviceInfo = appComponent.resourceProviderProvider.get();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a ComponentContext made from the inflater and this fragment, so
        // inflated views get that wrapper.
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: at most one ComponentManager is built even
        // if threads race here.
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
