/*
 * Stands in for Guava's ImmutableList under the name the files use; hands on to the served class.
 */
package collect

/** An immutable list. */
typealias BaseList = com.google.common.collect.ImmutableList<Any>
