/*
 * Prepares a fragment for field injection when it attaches: each onAttach overload first builds
 * hiltContext from the base context, then fills the OrderFragment fields once from the holder that
 * generatedComponent() returns. getContext() hands out that stored hiltContext, building it first
 * if needed, instead of the base context. t() creates componentManager at most once under
 * componentLock and returns its t() result. onGetLayoutInflater and
 * getDefaultViewModelProviderFactory pass the base class results through zh.j_2 and M9.b_2.u.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui9.AppFontProvider;

import app.analytics.AnalyticsRepository;
import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.config2.ComponentFactory;
import app.navigation.BaseFragment;
import app.prefs.VennConfig;
import app.prefs.ButtonLinker;
import app.ui.style.ProductCellFactory;

public abstract class HiltFragmentBase extends BaseFragment implements Bh.b_2 {
    /**
     * Built on the first ensureComponentManager call from the base context and this fragment, then
     * reused for the fragment's lifetime.
     */
    public zh.j_2 hiltContext;
    /**
     * Set from E6.l.j0 on the base context at the same moment hiltContext is built; when true,
     * getContext() returns hiltContext even while the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that a thread which reads it as non-null in t() outside the lock also sees the
     * fully built object.
     */
    public volatile zh.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before any field is filled, so the second onAttach overload, or any later
     * attach, skips injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        zh.j_2 componentContext = this.hiltContext;
        // The condition holds when no hiltContext is stored yet, or when zh.f_2.c applied to it
        // yields this same activity.
        androidx.work.H_2.y(componentContext == null || zh.f_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // A null base context yields null unless disableGetContextFix is set; in every other case
        // hiltContext is built if needed and returned.
        if (context == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return M9.b_2.u(this, factory);
    }

    public final void ensureComponentManager() {
        // Only the first call builds anything, so a later attach keeps the first hiltContext and
        // flag.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new zh.j_2(context, this);
            Context context2 = super.getContext();
            this.disableGetContextFix = E6.l.j0(context2);
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            Object generated = generatedComponent();
            // These casts assume this is an OrderFragment and the component is an
            // ScopedComponent. Any other type fails with ClassCastException.
            OrderFragment fragment = (OrderFragment) this;
            CartState cartState = (CartState) generated;
            ScopedComponent holder = (ScopedComponent) cartState;
            AppComponent appComp = holder.appComponent;
            ComponentFactory componentFactory = holder.componentFactory;

            // appComp supplies the repository, analytics and resource providers, while
            // componentFactory supplies the lazy config, the router and the typefaces.
            fragment.vennConfig = appComp.repositoryProvider.get();
            fragment.buttonLinker = (ButtonLinker) componentFactory.lazyConfig.get();
            fragment.router = componentFactory.getRouter();

            fragment.analyticsService = appComp.analyticsScreenTrackerProvider.get();
            VennConfig appConfig = holder.appComponent.repositoryProvider.get();
            AppFontProvider typeFaces = componentFactory.getTypefaces();
            AppComponent appComp2 = holder.appComponent;
            AnalyticsRepository analytics = (AnalyticsRepository) appComp2.analyticsRepositoryProvider.get();
            // A new ProductCellFactory is built on each injection from the config, typefaces and
            // analytics repository read just above.
            ProductCellFactory productCellFactory = new ProductCellFactory(appConfig, typeFaces, analytics);
            fragment.productCardProvider = productCellFactory;

            fragment.resourceProvider = appComp.resourceProviderProvider.get();
            fragment.typeFace = componentFactory.getTypefaces();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a new zh.j_2 built over the base inflater and this fragment, so
        // views inflated through it receive that object as their context.
        zh.j_2 ctx = new zh.j_2(inflater, this);
        return inflater.cloneInContext(ctx);
    }

    @Override
    public final Object t() {
        // Double-checked locking: the unlocked check skips the lock once it is built, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new zh.f_2(this);
                }
            }
        }
        return this.componentManager.t();
    }
}
