/**
 * Stands in for Kotlin's Continuation under the mangled path continuation.Resumable: the
 * real kotlin.coroutines.Continuation under the name the hand-written coroutine blocks use.
 */
package continuation

typealias Resumable<T> = kotlin.coroutines.Continuation<T>
