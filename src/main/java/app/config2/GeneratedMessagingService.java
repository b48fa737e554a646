/*
 * Base for the push messaging service. onCreate fills the subclass's preferences and constants
 * from the root component once, before the superclass's onCreate runs, and generatedComponent
 * creates the ComponentManager on first use under a lock.
 */
package app.config2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dorravex.android.application.MessagingService;

import app.prefs.VennSharedPreferences;

import components.GeneratedComponentOwner;

import entry.ComponentManager;

public abstract class GeneratedMessagingService extends FirebaseMessagingService implements GeneratedComponentOwner {
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            // Both casts require the component to be a ScopedComponent, which is the type
            // AppComponent.serviceComponentBuilder builds.
            MessagingServiceInjector injector = (MessagingServiceInjector) generatedComponent();
            MessagingService service = (MessagingService) this;
            AppComponent appComponent = ((ScopedComponent) injector).appComponent;
            service.vennSharedPreferences = (VennSharedPreferences) appComponent.sharedPreferencesProvider.get();
            service.appConstants = appComponent.createTracker();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The volatile field plus a second null check inside the lock make sure at most one
            // ComponentManager is created.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
