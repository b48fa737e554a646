/**
 * Stands in for RxJava 3's single-value types under their R8 names in yi, as the call adapter
 * factory tells its return types apart: the served classes themselves (k Completable, u_2 Maybe,
 * v_2 Single).
 */
package yi

typealias k = io.reactivex.rxjava3.core.Completable
typealias u_2<T> = io.reactivex.rxjava3.core.Maybe<T>
typealias v_2<T> = io.reactivex.rxjava3.core.Single<T>
