/*
 * Stands in for RxJava 3's ObservableOnSubscribe under the name app/login/MultiActionListener.kt
 * implements (reactivesource.EmitterSource): the source Observable.create runs for each
 * subscriber. The name hands on to the real interface.
 */
package reactivesource

/** The source of an Observable built with Observable.create, for values of any type. */
typealias EmitterSource = io.reactivex.rxjava3.core.ObservableOnSubscribe<Any>
