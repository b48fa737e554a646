/*
 * Stands in for RxJava 3's ObservableEmitter under the names the files use: reactive.ResultEmitter
 * (the emitter an Observable.create source receives, app/login/MultiActionListener.kt) and
 * reactive.ResultSubject (the same emitter as the Shopify graph callbacks take it,
 * app/auth/GraphResultHandler.kt). The names hand on to the real class.
 */
package reactive

/** The emitter of an Observable built with Observable.create, for values of any type. */
typealias ResultEmitter = io.reactivex.rxjava3.core.ObservableEmitter<Any>

/** The emitter of an Observable built with Observable.create. */
typealias ResultSubject<T> = io.reactivex.rxjava3.core.ObservableEmitter<T>
