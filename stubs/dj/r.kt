/**
 * Stands in for Kotlin's KProperty0 under its R8 name dj.r: the lazy layouts hand their item
 * provider on as a reference to a state's value, read by invoking it.
 */
package dj

typealias r = kotlin.reflect.KProperty0<Any?>
