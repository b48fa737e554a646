/**
 * Stands in for RxJava 2's Observable under the relocated path app.reactive (the app carried
 * RxJava renamed); it is the served io.reactivex.Observable.
 */
package app.reactive

typealias Observable<T> = io.reactivex.Observable<T>
