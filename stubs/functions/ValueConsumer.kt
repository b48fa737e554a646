/**
 * Stands in for RxJava 3's Consumer (io.reactivex.rxjava3.functions.Consumer) under the name the
 * merged callback classes implement (message/a_2, util/e_2): their accept(value) is the onError
 * consumer handed to rx.CategorySubscriber. It hands on to the real interface (whose value is
 * non-null: RxJava never hands a consumer null, so the classes' accept takes Any).
 */
package functions

typealias ValueConsumer = io.reactivex.rxjava3.functions.Consumer<Any>
