/*
 * Stands in for RxJava 3's Observable under the name app.storelocations.DelegatingCallback casts
 * a flat-mapped result to (reactive.CategoryObservable). The class itself.
 */
package reactive

typealias CategoryObservable<T> = io.reactivex.rxjava3.core.Observable<T>
