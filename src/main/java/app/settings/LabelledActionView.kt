/*
 * Frame layout that forwards its click listener and label text to the inner views of a button
 * binding.
 */
package app.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dorravex.android.databinding.SettingsLinkButtonBinding as ButtonBinding

class LabelledActionView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Lateinit, so setOnClickListener or setText before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonBinding

    /**
     * The listener goes on the binding's container, not on this frame, so only clicks on the
     * container trigger it.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.container.setOnClickListener(listener)
    }

    fun setText(text: String) {
        binding.label.text = text
    }
}
