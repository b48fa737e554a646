/**
 * Hands on to kotlin-reflect's SmartList (kotlin.reflect.jvm.internal.impl.utils) under its R8
 * name lk.f: a list that stores zero or one element without an array.
 */
package lk

typealias f_2<E> = kotlin.reflect.jvm.internal.impl.utils.SmartList<E>
