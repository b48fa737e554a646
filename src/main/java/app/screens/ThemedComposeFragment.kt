package app.screens

import androidx.fragment.app.Fragment
import app.prefs.VennConfig
import app.theme.cell.ResourceProvider

/**
 * A screen fragment whose compose content is drawn in the Venn theme (ScreenLambda kind 4): the
 * config and resource provider the theme takes. No caller builds that kind.
 */
open class ThemedComposeFragment : Fragment() {
    lateinit var vennConfig: VennConfig

    lateinit var resourceProvider: ResourceProvider
}
