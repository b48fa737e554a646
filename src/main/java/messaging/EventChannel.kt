package messaging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One-shot view events: each value set is handed to the observer once, and is not handed again
 * when the view observes anew (after a rotation, say). [pending] is the flag that the observer
 * wrappers clear with compareAndSet(true, false).
 */
class EventChannel(@Suppress("UNUSED_PARAMETER") flags: Int = 0) : MutableLiveData<Any?>() {
    @JvmField
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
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
