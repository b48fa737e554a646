/**
 * Stands in for RxKotlin's addTo under the mangled path rxextensions.DisposableUtils: keeps a
 * subscription in a CompositeDisposable, so that clearing the composite disposes it.
 */
package rxextensions

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

object DisposableUtils {
    /** Adds [disposable] to [composite]; returns the disposable. */
    @JvmStatic
    fun <T : Disposable> addTo(disposable: T, composite: CompositeDisposable): T {
        composite.add(disposable)
        return disposable
    }
}
