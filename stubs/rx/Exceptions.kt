/*
 * Stands in for RxJava 2's exceptions and plugins (io.reactivex.exceptions, io.reactivex.plugins)
 * under the names the files import (rx); the names hand on to the real classes.
 */
package rx

/** RxJava's OnErrorNotImplementedException. */
typealias ErrorNotImplementedException = io.reactivex.exceptions.OnErrorNotImplementedException

/** RxJava's MissingBackpressureException. */
typealias BackpressureException = io.reactivex.exceptions.MissingBackpressureException

/** RxJava's CompositeException. */
typealias CompositeErrorException = io.reactivex.exceptions.CompositeException

/** RxJava's global hooks (RxJavaPlugins). */
typealias RxPlugins = io.reactivex.plugins.RxJavaPlugins

/** A single observer that hands success and error to two consumers (RxJava's ConsumerSingleObserver). */
typealias CategorySubscriber<T> = io.reactivex.internal.observers.ConsumerSingleObserver<T>

/**
 * An error that no consumer could take, with the message the caller gives (RxJava's own
 * UndeliverableException builds its message itself, so it can't carry this one).
 */
class UndeliveredErrorException(message: String, cause: Throwable) : IllegalStateException(message, cause)
