package searchbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.prefs.VennConfig
import databinding.SearchViewBinding
import injection.GeneratedComponentOwner
import managers.ComponentManager

/**
 * The search toolbar view. SearchToolbarFactory injects it (once, outside the layout editor),
 * inflates the toolbar layout into it and keeps the bound views in [binding].
 */
class SearchView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes), GeneratedComponentOwner {

    private var componentManager: ComponentManager? = null
    var injected = false
    lateinit var vennConfig: VennConfig
    var binding: SearchViewBinding? = null

    /**
     * Creates one ComponentManager on first use and reuses it on later calls.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }
}
