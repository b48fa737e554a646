/*
 * Provider that assembles a ComponentBundle. The activity comes from the instance already held by
 * contextFactory. Each other part is asked from its own provider on every get, in constructor
 * order. Whether a bundle gets fresh or shared parts depends on those providers.
 */
package app.tasks;

import androidx.appcompat.app.AppCompatActivity;

import inject.InstanceFactory;
import inject.Provider;
import inject.Provider2;

import messaging.ConversationViewModel;
import messaging.EventBus;
import messaging.TimeoutScheduler;

import presentation.Presenter;

public final class ComponentFactory implements Provider {
    public final InstanceFactory contextFactory;
    public final Provider2 dataStoreFactory;
    public final Provider2 presenterFactory;
    public final Provider2 eventBusFactory;
    public final Provider2 stateFactory;
    public final Provider2 storeFactory;
    public final Provider2 timeoutSchedulerFactory;

    public ComponentFactory(InstanceFactory contextFactory, Provider2 dataStoreFactory, Provider2 presenterFactory, Provider2 eventBusFactory, Provider2 stateFactory, Provider2 storeFactory, Provider2 timeoutSchedulerFactory) {
        this.contextFactory = contextFactory;
        this.dataStoreFactory = dataStoreFactory;
        this.presenterFactory = presenterFactory;
        this.eventBusFactory = eventBusFactory;
        this.stateFactory = stateFactory;
        this.storeFactory = storeFactory;
        this.timeoutSchedulerFactory = timeoutSchedulerFactory;
    }

    @Override
    public final Object get() {
        // The activity is read from the stored instance field, not through a get call, so every
        // bundle gets the same activity object.
        AppCompatActivity context = (AppCompatActivity) this.contextFactory.instance;
        ConversationViewModel dataStore = (ConversationViewModel) dataStoreFactory.get();
        Presenter presenter = (Presenter) presenterFactory.get();
        EventBus eventBus = (EventBus) eventBusFactory.get();
        BookingReadyState state = (BookingReadyState) stateFactory.get();
        // store is fetched as Object and cast only when the bundle is built; a wrong type throws
        // ClassCastException at that point, after every other provider has already run.
        Object store = storeFactory.get();
        TimeoutScheduler timeoutScheduler = (TimeoutScheduler) timeoutSchedulerFactory.get();
        return new ComponentBundle(context, dataStore, presenter, eventBus, state, (FragmentComponentImpl) store, timeoutScheduler);
    }
}
