/*
 * Immutable holder that keeps an activity together with the conversation view model, presenter,
 * event bus, booking-ready state, fragment component and timeout scheduler. They are handed over
 * as one object, and ComponentFactory builds it.
 */
package app.tasks;

import androidx.appcompat.app.AppCompatActivity;

import messaging.ConversationViewModel;
import messaging.EventBus;
import messaging.TimeoutScheduler;

import presentation.Presenter;

public final class ComponentBundle {
    public final AppCompatActivity context;
    public final ConversationViewModel dataStore;
    public final Presenter presenter;
    public final EventBus eventBus;
    public final BookingReadyState state;
    public final FragmentComponentImpl store;
    public final TimeoutScheduler timeoutScheduler;

    public ComponentBundle(AppCompatActivity context, ConversationViewModel dataStore, Presenter presenter, EventBus eventBus, BookingReadyState state, FragmentComponentImpl store, TimeoutScheduler timeoutScheduler) {
        this.context = context;
        this.dataStore = dataStore;
        this.presenter = presenter;
        this.eventBus = eventBus;
        this.state = state;
        this.store = store;
        this.timeoutScheduler = timeoutScheduler;
    }
}
