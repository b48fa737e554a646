/*
 * A fragment base for EmailLoginFragment that builds its context wrapper and, on the first attach,
 * copies the router from the scoped component into the fragment's loginHandler. Both onAttach
 * overloads run the same steps after the super call, and the Activity overload first checks that
 * an existing wrapper belongs to the same activity. getContext and onGetLayoutInflater give out
 * wrapped contexts, and t builds the component holder lazily under componentLock.
 */
package app.login;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.H_2;

import app.config2.ScopedComponent;
import app.navigation.BaseFragment;

public abstract class ManagedFragmentBase extends BaseFragment implements Bh.b_2 {

    public zh.j_2 componentManager;
    public boolean contextReady;
    public volatile zh.f_2 generatedComponentHolder;
    public final Object componentLock;
    public boolean injected;

    public ManagedFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The injected flag makes the second of the two attach callbacks, and any later attach,
        // skip the lookup. The casts throw ClassCastException unless this is an EmailLoginFragment
        // and t returns an object that is both an EmailLoginFragmentInjector and a
        // ScopedComponent.
        if (!this.injected) {
            this.injected = true;
            EmailLoginFragmentInjector injector = (EmailLoginFragmentInjector) this.t();
            ((EmailLoginFragment) this).loginHandler = ((ScopedComponent) injector).componentFactory.getRouter();
        }
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        zh.j_2 cm = this.componentManager;
        // Rejects a reattach to a different activity when a wrapper already exists.
        H_2.y(
                cm == null || zh.f_2.c(cm) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            EmailLoginFragmentInjector injector = (EmailLoginFragmentInjector) this.t();
            ((EmailLoginFragment) this).loginHandler = ((ScopedComponent) injector).componentFactory.getRouter();
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Returns null only when the raw context is missing and contextReady is false.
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
            this.componentManager = new zh.j_2(super.getContext(), this);
            // Taken from the raw context when the wrapper is made and never recomputed, since this
            // line runs only while componentManager is null.
            this.contextReady = E6.l.j0(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new zh.j_2(inflater, this));
    }

    @Override
    public final Object t() {
        // Double-checked locking on the volatile holder; the inner check stops a second thread
        // from replacing a holder that was made while it waited.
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
