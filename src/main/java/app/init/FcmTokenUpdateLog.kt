/*
 * Bundles three unrelated lazy callbacks behind one mode switch, reusing the fields as differently
 * typed slots. Mode 0 formats the FCM processToken log line. Mode 1, set by the secondary
 * constructor, reacts to search UI state. Any other mode passes Hidden and the four fields to z1.
 * The unchecked casts rely on each caller passing matching types.
 */
package app.init

import androidx.compose.animation.core.AnimationSpec
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material.ModalBottomSheetValue as A1_2
import f0.z1

internal class FcmTokenUpdateLog(
    private val mode: Int,
    private val target: Any?,
    private val callback: Any?,
    private val arg: Any?,
    private val updating: Boolean,
) : () -> Any {

    /**
     * Fixes mode 1 and stores the view state in target, the callbacks in callback and the keyboard
     * controller in arg.
     */
    constructor(viewState: SearchViewState, updating: Boolean, callback: SearchCallbacks, arg: SoftwareKeyboardController?) : this(
        mode = 1,
        target = viewState,
        callback = callback,
        arg = arg,
        updating = updating
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (mode) {
        // In this mode, callback holds the old token and arg holds the new one; FcmController
        // passes oldToken and newToken in that order.
        0 -> "FCM_7.2.0_FcmController processToken() oldId: = ${callback as String?} token = ${arg as String?}--updating[true/false]: $updating"
        1 -> {
            val viewState = target as SearchViewState
            val isEmpty = viewState.searchQuery.text.isBlank()
            // When the query is blank and updating is false, the callbacks receive false. For
            // example, a query of only spaces counts as blank.
            if (isEmpty && !updating) (callback as SearchCallbacks).invoke(false)
            // When updating is true, the keyboard is hidden if a controller was supplied; a null
            // controller is skipped.
            if (updating) {
                val job = arg as SoftwareKeyboardController?
                if (job != null) (job).hide()
            }
            Unit
        }
        else -> z1(
            A1_2.Hidden,
            target as x1.b_2,
            callback as (A1_2) -> Boolean,
            arg as AnimationSpec<Float>,
            updating
        )
    }
}
