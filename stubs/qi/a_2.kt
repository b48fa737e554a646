/**
 * Stands in for RxJava's CompositeDisposable under its R8 name qi.a_2 (a class that R8 merged, the
 * int telling its uses apart): [a] adds a subscription, [c] clears them all, disposing each.
 * Hands on to RxJava's own CompositeDisposable.
 */
package qi

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class a_2(@JvmField val variant: Int) {
    private val disposables = CompositeDisposable()

    /** add(disposable) */
    fun a(disposable: Disposable): Boolean = disposables.add(disposable)

    /** clear() */
    fun c() = disposables.clear()
}
