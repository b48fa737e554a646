/*
 * Holds a related result's primary list as List<*>, so element types are unchecked.
 */
package app.eltator

data class Related(
    val primary: List<*>?
)
