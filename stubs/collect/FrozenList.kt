/*
 * Stands in for Guava's ImmutableList.copyOf under the name the files use (collect.FrozenList);
 * hands on to the served class.
 */
package collect

import com.google.common.collect.ImmutableList

/** Immutable copies of arrays and collections, in their order. */
object FrozenList {
    @JvmStatic
    fun <E : Any> copyOf(elements: Array<out E>): ImmutableList<E> = ImmutableList.copyOf(elements)

    @JvmStatic
    fun <E : Any> copyOf(elements: Collection<E>): ImmutableList<E> = ImmutableList.copyOf(elements)
}
