package messaging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One-shot view events: each value set is handed to the observer once, and is not handed again
 * when the view observes anew (after a rotation, say). [pending] is the flag that the observer
 * wrappers clear with compareAndSet(true, false). Kind 2 is a plain MediatorLiveData instead: it merges
 * other live data (addSource) and hands its latest value to every observer, as the chat screen's
 * state and dialog channels (messaging.ConversationViewModel) need.
 */
class EventChannel(private val flags: Int = 0) : MediatorLiveData<Any?>() {
    @JvmField
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        if (flags == 2) return super.observe(owner, observer)
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: Any?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sets the event on the main thread. */
    fun send(event: Any?) {
        value = event
    }

    /** Sets the event from any thread. */
    fun post(event: Any?) {
        postValue(event)
    }
}
