package oi

/**
 * Stand-in for the R8 name of RxJava 3's Observable, as the backend interfaces (StoreApi,
 * ProIpApi) name their observable results: the served class itself.
 */
typealias e_2<T> = io.reactivex.rxjava3.core.Observable<T>
