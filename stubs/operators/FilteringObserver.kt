/*
 * Stands in for RxJava 3's ObservableFilter.FilterObserver (internal to RxJava, so held here)
 * under the mangled path operators.FilteringObserver: passes on only the values that the predicate
 * accepts; a predicate that throws disposes the upstream and ends the stream with its error.
 * [variant] is R8's merge tag.
 */
package operators

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Predicate

/** Hands the values of the upstream that [predicate] accepts to [downstream]. */
class FilteringObserver<T : Any>(
    private val downstream: Observer<in T>,
    private val predicate: Predicate<in T>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : Observer<T> {
    private var upstream: Disposable? = null
    private var done = false

    override fun onSubscribe(d: Disposable) {
        upstream = d
        downstream.onSubscribe(d)
    }

    override fun onNext(t: T) {
        if (done) return
        val accepted = try {
            predicate.test(t)
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            upstream?.dispose()
            onError(e)
            return
        }
        if (accepted) downstream.onNext(t)
    }

    override fun onError(e: Throwable) {
        if (done) return
        done = true
        downstream.onError(e)
    }

    override fun onComplete() {
        if (done) return
        done = true
        downstream.onComplete()
    }
}
