package app.product.summary

import androidx.compose.runtime.Composer

// Empty composable content: draws nothing and skips its group when nothing changed.
object IdleSkipLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping is allowed only when the composer reports it; otherwise this body runs and
        // emits nothing.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
