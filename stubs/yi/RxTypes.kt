/**
 * Stands in for RxJava 3's single-value types under their R8 names in yi, as the call adapter
 * factory tells its return types apart: the served classes themselves (u_2 Maybe, v_2 Single).
 * Completable is named by its served class at its one user; yi.k is the app's logger (k.kt).
 */
package yi

typealias u_2<T> = io.reactivex.rxjava3.core.Maybe<T>
typealias v_2<T> = io.reactivex.rxjava3.core.Single<T>
