/**
 * Stands in for Kotlin's map builder under the name the Klaviyo push helper uses: the pairs, in
 * their order, as a map. The flag is not read.
 */
package composables

object CornerTagComposables {
    @JvmStatic
    fun toLinkedMap(pairs: Array<out Pair<String, Any?>>, flag: Boolean): Map<String, Any?> = linkedMapOf(*pairs)
}
