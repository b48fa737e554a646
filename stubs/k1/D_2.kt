/**
 * Stands in for Compose text's TextInclusionStrategy companion under its R8 name k1.D: [b] is
 * ContainsCenter (a character or word counts as inside an area when its centre is).
 */
package k1

import androidx.compose.ui.text.TextInclusionStrategy

object D_2 {
    @JvmField
    val b: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}
