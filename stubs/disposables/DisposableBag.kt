/*
 * Stands in for RxJava 3's CompositeDisposable under the mangled path disposables.DisposableBag:
 * the class itself; R8's merged constructor takes an int telling its uses apart, which makes an
 * empty one.
 */
package disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** A set of subscriptions disposed together. */
typealias DisposableBag = CompositeDisposable

/** An empty [DisposableBag]; [variant] is R8's merge tag. */
@Suppress("UNUSED_PARAMETER")
fun DisposableBag(variant: Int): DisposableBag = CompositeDisposable()
