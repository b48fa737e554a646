/*
 * Stands in for RxJava 2's error handler type (a Consumer of Throwable, as RxJavaPlugins keeps it)
 * under the name the files import; it hands on to the real interface.
 */
package handlers

typealias ErrorConsumer = io.reactivex.functions.Consumer<in Throwable>
