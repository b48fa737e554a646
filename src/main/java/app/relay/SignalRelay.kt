package app.relay

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A hot signal: each accepted value goes to the observers subscribed at that moment. It never
 * completes or fails, so a subscriber stays until it disposes.
 */
class SignalRelay : Observable<Any>(), Consumer<Any> {
    private val subject = PublishSubject.create<Any>().toSerialized()

    override fun accept(value: Any) = subject.onNext(value)

    public override fun subscribeActual(observer: Observer<in Any>) = subject.subscribe(observer)

    companion object {
        @JvmStatic
        fun create(): SignalRelay = SignalRelay()
    }
}
