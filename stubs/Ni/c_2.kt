/** Stands in for Kotlin's Continuation under its R8 name Ni.c: the real kotlin.coroutines.Continuation. */
package Ni

typealias c_2<T> = kotlin.coroutines.Continuation<T>
