/*
 * Runs from the dialog's show callback. It finds the Material design_bottom_sheet container by id,
 * clears its background, and reads the owner's flag at that moment.
 */
package app.navigation

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Makes the sheet container transparent and applies the owner's collapse setting once shown
internal class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val owner: BottomSheetFragment,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        val behaviour: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        // When this is true, dragging the sheet down from expanded hides it directly instead of
        // stopping at the collapsed height.
        behaviour.skipCollapsed = owner.isSkipCollapsed
    }
}
