/*
 * Merges the conversation source's separate streams into one stateLiveData and keeps dialog events
 * on their own dialogLiveData. The constructor seeds the state first and only then attaches the
 * sources. Each source is attached through a ViewModelObserver given a distinct number. Events
 * from the UI pass straight to the source, and clearing the view model stops the source's cart
 * state and detaches the source from it.
 */
package messaging;

import androidx.lifecycle.ViewModel;

import app.tasks.ConversationConfig;
import app.ui7.Interpolator2;
import state.IndicatorState;

public final class ConversationViewModel extends ViewModel implements ModuleLoader {
    public final EventChannel inputLiveData;
    public final ConversationSource source;
    public final EventChannel stateLiveData;
    public final EventChannel dialogLiveData;

    public ConversationViewModel(ConversationSource conversationSource) {
        this.source = conversationSource;
        this.stateLiveData = new EventChannel(2);
        this.inputLiveData = conversationSource.inputLiveData;

        IndicatorState indicatorState = new IndicatorState(false, null, 1);
        ConnectionState connectionState = ConnectionState.DISCONNECTED;
        // The starting ConversationConfig, with a false IndicatorState and a DISCONNECTED
        // connection, is set before any source is attached, so stateLiveData holds a value from
        // construction on.
        this.stateLiveData.setValue(new ConversationConfig(Interpolator2.orEmptyList(null), true, indicatorState, connectionState, null, null, 131073));

        this.dialogLiveData = new EventChannel(2);
        new EventChannel(2);
        // Seven sources feed stateLiveData, each through a ViewModelObserver numbered 0 to 6; the
        // dialog channel below uses 7.
        this.stateLiveData.addSource(conversationSource.itemsLiveData, new ViewModelObserver(this, 0));
        this.stateLiveData.addSource(conversationSource.enabledLiveData, new ViewModelObserver(this, 1));
        this.stateLiveData.addSource(conversationSource.indicatorLiveData, new ViewModelObserver(this, 2));
        this.stateLiveData.addSource(conversationSource.connectionLiveData, new ViewModelObserver(this, 3));
        this.stateLiveData.addSource(conversationSource.hintLiveData, new ViewModelObserver(this, 4));
        this.stateLiveData.addSource(conversationSource.attachmentSettingsLiveData, new ViewModelObserver(this, 5));
        this.stateLiveData.addSource(conversationSource.inputTypeLiveData, new ViewModelObserver(this, 6));

        ViewModelObserver dialogObserver = new ViewModelObserver(this, 7);
        this.dialogLiveData.addSource(conversationSource.dialogEvents, dialogObserver);
    }

    @Override
    public final void onCleared() {
        // When cartState is null, clearing does nothing. Otherwise the cart state is stopped and
        // then the source is removed from its observers.
        ConversationSource conversationSource = this.source;
        CartState cartState = conversationSource.cartState;
        if (cartState != null) {
            cartState.stop();
            conversationSource.cartState.unregisterObserver(conversationSource);
        }
    }

    @Override
    public final void onEvent(ConversationEvent conversationEvent) {
        // Every event is handed unchanged to the source.
        this.source.onEvent(conversationEvent);
    }
}
