@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

/**
 * Stands in for androidx.collection's MutableObjectIntMap under its R8 name y_2 (a snapshot
 * observer's reads of one scope, each state with the token or depth it was read at): [c] with a
 * key is findKeyIndex, [c] the values array, [g] set with the value first, as R8 left the call.
 */
package androidx.collection

typealias y_2 = MutableObjectIntMap<Any>

/** findKeyIndex(key): the key's slot, or a negative number when absent. */
fun MutableObjectIntMap<Any>.c(key: Any): Int = findKeyIndex(key)

/** The values array, indexed by the slots [c] returns. */
val MutableObjectIntMap<Any>.c: IntArray
    get() = this.values

/** set(key, value) */
fun MutableObjectIntMap<Any>.g(value: Int, key: Any) = set(key, value)
