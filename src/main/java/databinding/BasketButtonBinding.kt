package databinding

import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of the quantity picker sheet (layout_quantity_picker), bound by hand in
 * QuantityPickerFragment.onCreateView: the root [layout], the [picker] and the title, back and
 * done labels.
 */
class BasketButtonBinding(
    val layout: ConstraintLayout,
    val picker: NumberPicker,
    val tvBack: TextView,
    val tvDone: TextView,
    val tvTitle: TextView,
)
