package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose subclass says whether a tap outside or back dismisses it and whether it
 * opens over the whole screen, fully expanded.
 */
abstract class BaseSheetFragment : BottomSheetDialogFragment() {
    abstract val cancelable: Boolean

    abstract val isFullscreen: Boolean

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        isCancelable = cancelable
        if (isFullscreen) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
            // The sheet's container takes the whole height once the dialog is shown.
            dialog.setOnShowListener {
                dialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        return dialog
    }
}
