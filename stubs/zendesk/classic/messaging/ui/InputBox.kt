/*
 * Hint, input type and enabled state go to the text field; the indicator hides without a listener
 * and shows no count below one.
 */
package zendesk.classic.messaging.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Stand-in for Zendesk's message input bar (zendesk.classic.messaging.ui.InputBox), which no
 * registry serves: a plain text field with an attachments indicator beside it.
 */
class InputBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val input = EditText(context)
    val attachmentsIndicator = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(attachmentsIndicator)
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setHint(hint: String?) {
        input.hint = hint
    }

    fun setInputType(inputType: Int) {
        input.inputType = inputType
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        input.isEnabled = enabled
    }

    fun setAttachmentsIndicatorClickListener(listener: View.OnClickListener?) {
        attachmentsIndicator.setOnClickListener(listener)
        attachmentsIndicator.visibility = if (listener == null) GONE else VISIBLE
    }

    fun setAttachmentsCount(count: Int) {
        attachmentsIndicator.text = if (count > 0) count.toString() else ""
    }
}
