/*
 * Stands in for Zendesk classic messaging's MessagingModel (Zendesk is not served): the live data
 * that messaging.ConversationViewModel merges into the conversation screen's state, the running
 * engine, and the user's events handed on to it.
 */
package messaging

import androidx.lifecycle.MutableLiveData
import state.IndicatorState

/** The conversation screen's data source; [cartState] is the running engine, if any. */
class ConversationSource : UpdateObserver {
    @JvmField val itemsLiveData = MutableLiveData<List<Any?>>()
    @JvmField val enabledLiveData = MutableLiveData<Boolean>()
    @JvmField val indicatorLiveData = MutableLiveData<IndicatorState>()
    @JvmField val connectionLiveData = MutableLiveData<ConnectionState>()
    @JvmField val hintLiveData = MutableLiveData<String>()
    @JvmField val attachmentSettingsLiveData = MutableLiveData<FileInfo>()
    @JvmField val inputTypeLiveData = MutableLiveData<Int>()
    @JvmField val dialogEvents = EventChannel(1)
    @JvmField val inputLiveData = EventChannel(1)
    @JvmField var cartState: CartState? = null

    /** Hands the user's event on to the running engine; without one it is dropped. */
    fun onEvent(event: ConversationEvent) {
        cartState?.onEvent(event)
    }

    /** The engine's updates are not modelled by this stand-in. */
    override fun update(update: ConversationUpdate) {}
}
