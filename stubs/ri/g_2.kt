package ri

/**
 * Stand-in for the R8 name of RxJava 3's UndeliverableException (the wrapper of an error that no
 * subscriber could take), as the global Rx error handler of app.config2.InfoFetchCallbacks names
 * it: the served class itself.
 */
typealias g_2 = io.reactivex.rxjava3.exceptions.UndeliverableException
