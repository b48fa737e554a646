package app.content

import androidx.fragment.app.Fragment
import app.prefs.VennConfig
import app.theme.cell.ResourceProvider

/**
 * A screen of configured content (home.ScreenContentLambda kind 9): its content sees the app's
 * config ([vennConfig]) and [resourceProvider] as composition locals.
 */
class ContentFragment : Fragment() {
    lateinit var config: VennConfig
    lateinit var resourceProvider: ResourceProvider

    fun vennConfig(): VennConfig = config
}
