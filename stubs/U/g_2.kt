/**
 * Stands in for Compose foundation's IntervalList.Interval under its R8 name U.g: one interval of
 * a lazy list's content, [a] its start index.
 */
package U

import androidx.compose.foundation.lazy.layout.IntervalList

typealias g_2<T> = IntervalList.Interval<T>

/** Interval.startIndex */
val <T> IntervalList.Interval<T>.a: Int
    get() = startIndex
