/** Stands in for a reflection library's map of a member's annotations: one by its class, and their count. */
package annotations

interface AnnotationLookup {
    fun get(type: Class<*>): Annotation?

    fun size(): Int
}
