/*
 * Hosts the occasions screen as a fragment whose view is a ComposeView, drawn by StoryLooksLambda
 * with this fragment and index 1. As a Togglable it always reports itself disabled. It holds two
 * view models with different scopes, plus lateinit services that must be assigned before they are
 * first read.
 */
package app.occasions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsRepository
import app.navigation.Togglable
import app.navigation2.AppNavigator
import app.prefs.VennConfig
import app.product3.StoryCollectionMetaReader
import app.theme.cell.ResourceProvider
import app.ui9.AppFontProvider

class OccasionsFragment : AnalyticsData(), Togglable {
    override fun isEnabled(): Boolean = false

    override val title: String
        get() = "Occasions"

    /**
     * ownerProducer scopes this view model to the activity, so it outlives this fragment and is
     * the same instance that other fragments of that activity get.
     */
    val storyViewModel by viewModels<RecommendationsViewModel>(
        ownerProducer = { requireActivity() },
    )

    /**
     * With no owner given, this view model is scoped to the fragment itself.
     */
    val occasionsViewModel by viewModels<StoryCollectionMetaReader>()

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vennConfig: VennConfig
    lateinit var resourceProvider: ResourceProvider
    lateinit var router: AppNavigator
    lateinit var typefaces: AppFontProvider
    lateinit var analytics: AnalyticsRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            StoryLooksLambda(this@OccasionsFragment, 1).invoke(p0.p_2.of(currentComposer), 0)
        }
    }
}
