/**
 * Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer under its R8 name C1.h
 * (the completer of a future resolved from a callback): the served class itself.
 */
package C1

typealias h_2 = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
