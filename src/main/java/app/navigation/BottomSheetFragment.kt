/*
 * Builds bottom sheet dialogs with the AppTheme style and lets subclasses tune them through two
 * abstract flags. When isExpandedOnOpen is true, onCreateDialog starts the sheet expanded, not
 * fitted to its contents, and hideable. A BottomSheetShowListener applies isSkipCollapsed once the
 * dialog is shown.
 */
package app.navigation

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.CallSuper
import com.dorravex.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

abstract class BottomSheetFragment : BottomSheetDialogFragment() {
    abstract val isSkipCollapsed: Boolean

    abstract val isExpandedOnOpen: Boolean

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.e("${this::class.java.canonicalName} onCreate")
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    @CallSuper
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme read here is the style set in onCreate, which runs before onCreateDialog.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this@BottomSheetFragment))

        if (this.isExpandedOnOpen) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.isFitToContents = false
            dialog.behavior.isHideable = true
        }
        return dialog
    }
}
