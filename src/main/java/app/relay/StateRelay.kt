package app.relay

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A hot state: it holds the last accepted value, and each observer gets that value first, then
 * every later one. It never completes or fails, so a subscriber stays until it disposes.
 */
class StateRelay<T : Any>(initial: T) : Observable<T>(), Consumer<T> {
    private val subject = BehaviorSubject.createDefault(initial).toSerialized()

    override fun accept(value: T) = subject.onNext(value)

    public override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
