package app.product

import R.x
import androidx.compose.runtime.Composable

/** Content slot that renders nothing. */
object EmptyComposableLambda : @Composable (x) -> Unit {
    /**
     * Ignores scope and draws nothing; use it where a slot must be filled.
     */
    @Composable
    override fun invoke(scope: x) { }
}
