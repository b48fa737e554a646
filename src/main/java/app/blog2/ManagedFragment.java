/*
 * A fragment base that gives its subclass a lazily made component and fills the subclass's fields
 * from it once. Both onAttach overloads create the context wrapper held in componentManager and
 * then run injectOnce. The Activity overload first checks that any existing wrapper was built
 * around that same activity. getContext and onGetLayoutInflater hand out wrapped contexts, and t
 * builds the component holder under a lock the first time it is asked for.
 */
package app.blog2;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import app.config2.ScopedComponent;
import loyalty.LoyaltyTierComposables;
import app.config2.ComponentFactory;
import app.navigation.BaseFragment;
import app.prefs.ButtonLinker;
import app.prefs.VennConfig;

public abstract class ManagedFragment extends BaseFragment implements Bh.b_2 {

    /**
     * Null until ensureComponentManager runs; after that, getContext returns this wrapper instead
     * of the raw context.
     */
    public zh.j_2 componentManager;
    /**
     * Computed from the raw context when the wrapper is made; it lets getContext return the
     * wrapper even when the raw context is null.
     */
    public boolean contextReady;
    /**
     * Volatile, so the unlocked null check in t sees a holder that another thread has fully
     * published.
     */
    public volatile zh.f_2 generatedComponentHolder;
    public final Object componentLock;
    public boolean injected;

    public ManagedFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        zh.j_2 cm = this.componentManager;
        // Fails when a wrapper already exists for a different activity, so a fragment reattached
        // elsewhere is rejected.
        H_2.y(
                cm == null || zh.f_2.c(cm) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final android.content.Context getContext() {
        // Returns null only when there is no raw context and contextReady is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return M9.b_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Built from super.getContext(), because this class's own getContext calls back into
            // this method and would recurse while the field is still null.
            this.componentManager = new zh.j_2(super.getContext(), this);
            this.contextReady = LoyaltyTierComposables.hasFallbackContext(super.getContext());
        }
    }

    /**
     * The flag makes a repeated onAttach skip injection. The casts assume this is a
     * BlogCategoryFragment and that generatedComponent() yields a ScopedComponent; otherwise a
     * ClassCastException is thrown.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            BlogCategoryFragment fragment = (BlogCategoryFragment) this;
            ScopedComponent holder = (ScopedComponent) this.generatedComponent();

            fragment.vennConfig = (VennConfig) holder.appComponent.vennConfigProvider.get();
            ComponentFactory factory = holder.componentFactory;
            factory.getTypefaces();
            fragment.configProvider = (ButtonLinker) factory.lazyConfig.get();
            fragment.resourceProvider = holder.appComponent.resourceProviderProvider.get();
            fragment.setBlogNavigator(factory.getRouter());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a new wrapper made from it, so views inflated for this fragment
        // get that context.
        return inflater.cloneInContext(new zh.j_2(inflater, this));
    }

    @Override
    public final Object t() {
        // Double-checked locking: the lock is taken only while the holder is still null, and the
        // second check stops two threads from each building one.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new zh.f_2(this);
                }
            }
        }
        return this.generatedComponentHolder.t();
    }
}
