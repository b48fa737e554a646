/*
 * Base fragment that wires itself into a generated dependency component. When attached, it builds
 * a ComponentContext around the host context and then injects dependencies into the
 * BookmarksFragment subclass from a lazily created ComponentManager. getContext and
 * onGetLayoutInflater hand out the wrapped context. The injected flag makes injection run once per
 * fragment instance, and the double-checked componentManagerCache does the same for creating the
 * manager.
 */
package app.wishlist3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.category.ProductStateFactory;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;
import app.product.list2.ProductListPresenter;
import app.ui.style.ProductCellFactory;

import app.analytics.AnalyticsRepository;

import basket.BasketRepository;

import app.collection.CollectionComposables;

import hiltcomponents.ComponentContext;
import hiltcomponents.ComponentManager;

import hiltinternal.GeneratedComponentOwner;

import loyalty.LoyaltyTierComposables;

import app.wishlist.WishlistRepository;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentOwner {
    /**
     * The wrapper around the host context; it is null until the first onAttach or getContext call
     * builds it.
     */
    public ComponentContext componentContext;
    /**
     * Taken from LoyaltyTierComposables.checkContextCreated when the wrapper is built. While it is
     * true, getContext keeps returning the wrapper even when the host context is null.
     */
    public boolean contextCreated;
    /**
     * Declared volatile so that the unsynchronised first check in generatedComponent sees a fully
     * built manager.
     */
    public volatile ComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Set to true before the injections run, so a second onAttach skips injectInternal.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectInternal();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentContext = this.componentContext;
        H_2.y(componentContext == null || ComponentManager.contextOf(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectInternal();
    }

    @Override
    public final Context getContext() {
        // With no host context and no created flag, getContext reports null instead of building a
        // wrapper around null.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        // Builds the wrapper lazily if onAttach has not yet done so.
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the framework's default factory to
        // CollectionComposables.getFragmentFactory, and the returned factory replaces the default.
        return CollectionComposables.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext because this class's own getContext calls back into this
            // method, so calling it here would recurse.
            Context context = super.getContext();
            this.componentContext = new ComponentContext(context, this);
            this.contextCreated = LoyaltyTierComposables.checkContextCreated(super.getContext());
        }
    }

    public final void injectInternal() {
        if (!this.injected) {
            this.injected = true;
            // These casts tie the base class to one subclass: generatedComponent must return a
            // BookmarksFragmentInjector that is also a ScopedComponent, and this object must be a
            // BookmarksFragment, or a ClassCastException is thrown.
            BookmarksFragmentInjector injector = (BookmarksFragmentInjector) generatedComponent();
            BookmarksFragment bookmarksFragment = (BookmarksFragment) this;
            ScopedComponent appComponentHolder = (ScopedComponent) injector;
            AppComponent appComponent = appComponentHolder.appComponent;
            bookmarksFragment.wishlistRepository = (WishlistRepository) appComponent.wishlistRepositoryProvider.get();
            bookmarksFragment.basketRepository = (BasketRepository) appComponent.basketRepositoryProvider.get();
            bookmarksFragment.vennConfig = appComponent.repositoryProvider.get();
            // Each injection builds a new ProductListPresenter from several providers, including a
            // ProductCellFactory made from the repository, the typefaces and the analytics
            // repository.
            bookmarksFragment.productAdapterWrapper = new ProductListPresenter(appComponent.repositoryProvider.get(), (WishlistRepository) appComponent.wishlistRepositoryProvider.get(), appComponentHolder.productStateFactory.get(), new ProductCellFactory(appComponentHolder.appComponent.repositoryProvider.get(), appComponentHolder.componentFactory.getTypefaces(), (AnalyticsRepository) appComponentHolder.appComponent.analyticsRepositoryProvider.get()), appComponentHolder.componentFactory.getRouter());
            bookmarksFragment.sessionManager = (ButtonLinker) appComponentHolder.componentFactory.lazyConfig.get();
            ProductStateFactory productStateFactory = appComponentHolder.productStateFactory.get();
            bookmarksFragment.navigationHelper = appComponentHolder.componentFactory.getRouter();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater handed out is a clone whose context is a new ComponentContext around the
        // original inflater, so views inflated here receive the wrapped context.
        return onGetLayoutInflater.cloneInContext(new ComponentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check under componentLock stops two threads from each creating a manager.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }
}
