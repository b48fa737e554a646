/**
 * Stands in for Compose Foundation's InteractionSource (androidx.compose.foundation.interaction)
 * under its R8 name Q.k: the stream of press, focus and hover interactions a component reads.
 */
package Q

typealias k = androidx.compose.foundation.interaction.InteractionSource
