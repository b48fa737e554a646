/**
 * Stands in for RxJava 2's ObservableTimer (what Observable.timer builds) under the relocated path
 * app.reactive.operators; it is the served class.
 */
package app.reactive.operators

typealias ObservableTimer = io.reactivex.internal.operators.observable.ObservableTimer
