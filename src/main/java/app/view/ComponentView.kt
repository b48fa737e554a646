package app.view

import android.content.Context
import android.widget.FrameLayout

/**
 * Frame that a view factory inflates a layout into; it keeps the layout's view [binding] (the
 * generated binding class) so the component's views can be reached later.
 */
class ComponentView(context: Context) : FrameLayout(context) {
    var binding: Any? = null
}
