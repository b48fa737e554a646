package zendesk.classic.messaging.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Stand-in for Zendesk's typing indicator (zendesk.classic.messaging.ui.TypingIndicatorView), which
 * no registry serves: a plain image view that shows the animated drawable it is given.
 */
class TypingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs)
