package app.media

import functional.Mapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable

/**
 * The observable form of [MappedFlow]: hands on each value of [source] mapped as its [kind] says;
 * kind 0 hands each value through [transform]. Errors and completion of [source] pass through.
 */
class MappedObservable(
    private val source: Observable<*>,
    private val transform: Mapper?,
    private val kind: Int,
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        when (kind) {
            0 -> source.map { value -> transform!!.apply(value) }.subscribe(observer)
            else -> EmptyDisposable.error(IllegalArgumentException("Unknown observable kind $kind"), observer)
        }
    }
}
