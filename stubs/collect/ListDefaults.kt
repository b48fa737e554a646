/*
 * Stands in for Guava's shared empty ImmutableList (RegularImmutableList.EMPTY) under the name the
 * files use; hands on to the served class.
 */
package collect

import com.google.common.collect.ImmutableList

/** The shared empty list. */
object ListDefaults {
    @JvmField
    val EMPTY: BaseList = ImmutableList.of()
}
