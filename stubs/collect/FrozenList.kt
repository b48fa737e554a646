/**
 * Hands on to Guava's ImmutableList (com.google.common.collect) under the name the merged
 * classes use: copyOf gives an unmodifiable copy of a collection or array (Media3's frame
 * creators and listener snapshots).
 */
package collect

typealias FrozenList<E> = com.google.common.collect.ImmutableList<E>
