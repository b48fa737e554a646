package app.toggle

import androidx.compose.runtime.RecomposeScope

/** The recompose scope of a composable that is drawn again on request; null before composition. */
class RecomposeHolder(var scope: RecomposeScope?)
