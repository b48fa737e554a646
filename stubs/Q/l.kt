/**
 * Stands in for Compose Foundation's MutableInteractionSource (androidx.compose.foundation.interaction)
 * under its R8 name Q.l, with [b] its tryEmit (the non-suspending emit).
 */
package Q

typealias l = androidx.compose.foundation.interaction.MutableInteractionSource

/** tryEmit(interaction) */
fun l.b(interaction: j_2): Boolean = tryEmit(interaction)
