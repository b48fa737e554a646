/*
 * Stands in for Compose runtime's MutableVector under the name app.focus.FocusActionFunction uses
 * (vector.ItemVector), with the one-argument form it builds it by: the given array as backing store,
 * empty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package vector

import androidx.compose.runtime.collection.MutableVector

typealias ItemVector<T> = MutableVector<T>

/** An empty vector over [content], which it grows from when full. */
fun <T> ItemVector(content: Array<T?>): ItemVector<T> = MutableVector(content, 0)
