/**
 * Stands in for kotlinx.coroutines' scope implementation under its R8 name uk.e (the scope that
 * Compose's rememberCoroutineScope hands out): callers only launch in it, so it is the
 * CoroutineScope itself.
 */
package uk

typealias e_2 = kotlinx.coroutines.CoroutineScope
