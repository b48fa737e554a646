/**
 * Hands on to Compose foundation's IntervalList.Interval (one interval of a lazy list's content):
 * [a] its start index, under its R8 name.
 */
package U

import androidx.compose.foundation.lazy.layout.IntervalList

/** Interval.startIndex */
val <T> IntervalList.Interval<T>.a: Int
    get() = startIndex
