/*
 * Stands in for Compose UI's baseline alignment lines (FirstBaseline, LastBaseline in
 * androidx.compose.ui.layout.AlignmentLineKt) under the name the files give them: hands on to the
 * real lines.
 */
package Z0

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.LastBaseline

/** The first ([first]) and last ([second]) text baselines. */
object AlignmentLines {
    @JvmField val first: HorizontalAlignmentLine = FirstBaseline
    @JvmField val second: HorizontalAlignmentLine = LastBaseline
}
