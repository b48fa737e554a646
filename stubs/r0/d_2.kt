/**
 * Stands in for Compose runtime's MutableVector under its R8 name r0.d_2, the real class: built
 * on an empty array as mutableVectorOf does ([d_2] with the array only), [b] add, [c] size, [l]
 * isNotEmpty, [n] removeAt.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package r0

import androidx.compose.runtime.collection.MutableVector

typealias d_2<T> = MutableVector<T>

/** MutableVector(content, 0): an empty vector over [content] */
fun <T> d_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

/** MutableVector.add */
fun <T> MutableVector<T>.b(element: T): Boolean = add(element)

/** MutableVector.size */
val <T> MutableVector<T>.c: Int
    get() = size

/** MutableVector.isNotEmpty */
fun <T> MutableVector<T>.l(): Boolean = isNotEmpty()

/** MutableVector.removeAt */
fun <T> MutableVector<T>.n(index: Int): T = removeAt(index)

/** MutableVector.content, the backing array (only its first size slots are set) */
val <T> MutableVector<T>.a: Array<T?>
    get() = this.content
