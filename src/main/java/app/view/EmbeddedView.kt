package app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The plain view that a screen's composable embeds through its view factory, made from the
 * factory's context with no attributes.
 */
class EmbeddedView(context: Context, attrs: AttributeSet?) : View(context, attrs)
