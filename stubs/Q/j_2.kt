/**
 * Stands in for Compose Foundation's Interaction (androidx.compose.foundation.interaction) under
 * its R8 name Q.j.
 */
package Q

typealias j_2 = androidx.compose.foundation.interaction.Interaction
