package databinding

import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of the CTA button layout (view_button), bound by hand in VennButton's init: the root
 * [layout], the inner [button] that takes text, enabled state and clicks, and the [loading]
 * spinner shown in its place while loading.
 */
class ButtonBinding(
    val layout: ConstraintLayout,
    val button: Button,
    val loading: ProgressBar,
)
