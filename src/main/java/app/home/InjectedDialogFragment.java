/*
 * Supplies PostSignUpFragment with a zh.j_2-wrapped context, plus an inflater and a view-model
 * factory built around it, and fills its fields once from a ScopedComponent. Both onAttach
 * overloads run ensureContext and then injectMembers, and their flags turn repeat calls into
 * no-ops, so attaching through either path, or both, injects at most once.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.config2.AppComponent;
import app.config2.ScopedComponent;
import app.config2.ComponentFactory;
import app.navigation.BaseFragment;

public abstract class InjectedDialogFragment extends BaseFragment implements Bh.b_2 {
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
        // True only when no context is wrapped yet or when zh.f_2.c of the wrapper returns this
        // same activity.
        androidx.work.H_2.y(componentContext == null || zh.f_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and contextProvided false, this returns null instead
        // of building a wrapper around a missing context.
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

    public final void ensureContext() {
        // The body runs once; later calls keep the first wrapper and the first flag.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new zh.j_2(context, this);
            this.contextProvided = E6.l.j0(super.getContext());
        }
    }

    public final void injectMembers() {
        // The flag is set before the work, so a nested or repeated attach does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ScopedComponent appComponentHolder = (ScopedComponent) ((DialogEntryPointHolder) generatedComponent());
            // Only a PostSignUpFragment can use this base; any other subclass fails this cast with
            // a ClassCastException on first attach.
            PostSignUpFragment postSignUpFragment = (PostSignUpFragment) this;
            AppComponent appComponent = appComponentHolder.appComponent;
            postSignUpFragment.vennConfig = appComponent.repositoryProvider.get();
            ComponentFactory componentFactory = appComponentHolder.componentFactory;
            componentFactory.getRouter();
            postSignUpFragment.mainActivityRouter = componentFactory.createScreenHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new zh.j_2(onGetLayoutInflater, this));
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object t() {
        // The volatile field lets the unlocked first check see a fully built manager, and the
        // second check under componentLock stops two threads from both creating one.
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
