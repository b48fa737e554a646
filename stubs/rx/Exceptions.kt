/*
 * Stands in for RxJava 3's lambda observer under the name the files import (rx), handing on to the
 * real class, and holds an error wrapper of the app's own message.
 */
package rx

/**
 * An observer that hands each value and the error to two consumers and is its own Disposable
 * (RxJava 3's LambdaObserver, with no completion action and no subscribe hook).
 */
fun <T : Any> CategorySubscriber(
    onNext: io.reactivex.rxjava3.functions.Consumer<in T>,
    onError: io.reactivex.rxjava3.functions.Consumer<in Throwable>,
): io.reactivex.rxjava3.internal.observers.LambdaObserver<T> =
    io.reactivex.rxjava3.internal.observers.LambdaObserver(
        onNext,
        onError,
        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
        io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
    )

/**
 * An error that no consumer could take, with the message the caller gives (RxJava's own
 * UndeliverableException builds its message itself, so it can't carry this one).
 */
class UndeliveredErrorException(message: String, cause: Throwable) : IllegalStateException(message, cause)
