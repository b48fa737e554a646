/**
 * Stands in for the class that R8 merged into Z5.l: here androidx.core's TextViewCompat
 * setAutoSizeTextTypeUniformWithConfiguration ([h0]: text view, smallest and largest size, step,
 * unit), which the tab bar's badge calls; it hands on to TextViewCompat.
 */
package Z5

import android.widget.TextView
import androidx.core.widget.TextViewCompat

object l {
    @JvmStatic
    fun h0(textView: TextView, minSize: Int, maxSize: Int, step: Int, unit: Int) =
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minSize, maxSize, step, unit)
}
