package oi

/**
 * Stand-in for the R8 name of RxJava 3's Flowable, as the call adapter factory names it: the served
 * class itself.
 */
typealias a_2<T> = io.reactivex.rxjava3.core.Flowable<T>
