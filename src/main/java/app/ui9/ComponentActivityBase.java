/*
 * Gives an activity lazily created component plumbing: componentManager() builds one zh.b_2 under
 * a lock, generatedComponent() and onCreate read from it, and onDestroy clears the saved-state
 * holder that onCreate stored. The default view-model factory is routed through
 * CollectionComposables around the platform default.
 */
package app.ui9;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.collection.CollectionComposables;
import dagger.hilt.internal.GeneratedComponentManager;
import app.login.ActivityInjector;
import app.navigation.LocalizedActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.dorravex.android.ui.MainActivity;

public abstract class ComponentActivityBase extends LocalizedActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder viewModelHolder;
    public volatile zh.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;

    public ComponentActivityBase() {
        // The cast to MainActivity means construction fails with ClassCastException for any
        // instance that is not a MainActivity.
        addOnContextAvailableListener(new ActivityInjector((MainActivity) this, 3));
    }

    public final zh.b_2 componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the second null check inside the lock stops two threads each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new zh.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
         return CollectionComposables.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the Application does not implement GeneratedComponentManager, onCreate leaves
        // viewModelHolder unset and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder builder = this.componentManager().b();
            this.viewModelHolder = builder;
            if (builder.isInvalid()) {
                builder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().t();
    }
}
