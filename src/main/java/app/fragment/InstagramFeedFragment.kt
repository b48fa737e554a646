package app.fragment

import app.analytics.AnalyticsRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.g0_2
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import composables.LambdaHolder
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import coroutines.Jobs
import coroutines.Pools
import foundation.BoxPolicies
import helpers.ComposeSteps
import helpers.OwnerSource
import indicators.Indicators
import lazies.ViewModelHolder
import listing.ListingContent
import node.NodeSetters
import owners.OwnerLambda
import paging.FeedIdle
import paging.FeedLoading
import pagingui.FeedItems
import resources.Texts
import app.navigation.Router
import runtime.CompositionHost
import runtime.CompositionHostImpl
import runtime.RuntimeOps
import screens.RestartLambda
import shared.FactoryLambda
import app.theme.LocalThemeConfig
import ui.Labels
import ui.Lists
import uicore.ModifierMaterializer
import uicore.ModifierRoot
import uicore.Placements
import viewmodels.ViewModelDelegates

/**
 * Fragment showing the Instagram feed for the username and type passed in its arguments.
 */
class InstagramFeedFragment : FeedBaseFragment() {

    companion object {
        @JvmStatic
        fun renderFeed(
            fragment: InstagramFeedFragment,
            isOffline: Boolean,
            items: FeedItems?,
            androidComposeCompat: CompositionHost,
            changedSecond: Int,
        ) {
            // Lays out a full-size box aligned top-start with three optional children: an empty
            // message, a loading indicator and the list.
            val host = androidComposeCompat as CompositionHostImpl
            host.startRestartGroup(-2123428800)
            val modifierRoot = ModifierRoot.INSTANCE
            val fillSize: FillElement = c_2.c
            val boxPolicy = BoxPolicies.boxPolicy(Placements.topStart, false)
            val keyHash = host.compoundKeyHash
            val localValues = host.currentLocalValues()
            val modifier = ModifierMaterializer.materialize(fillSize, host)
            val factory = NodeSetters.factory
            // An existing node is reused; a new one is created only while inserting.
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            val setPolicy = NodeSetters.measurePolicySetter
            RuntimeOps.setNodeProperty(boxPolicy, setPolicy, host)
            val setLocals = NodeSetters.localValuesSetter
            RuntimeOps.setNodeProperty(localValues, setLocals, host)
            val setKeyHash = NodeSetters.keyHashSetter
            // The key hash is written only on insert or when it differs from the remembered one.
            if (host.inserting || host.rememberedValue() != keyHash) {
                ComposeSteps.updateKeyHash(keyHash, host, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.modifierSetter
            RuntimeOps.setNodeProperty(modifier, setModifier, host)

            // Empty message once appending has finished with no items while online
            host.startReplaceGroup(-1842506510)
            val appendState = items?.loadStates()?.append
            val appendIdle = appendState is FeedIdle
            val center = Placements.center
            // appendIdle being true implies items was non-null. Example: append idle and complete,
            // count 0, online shows the message; the same while offline shows nothing.
            if (appendIdle && items!!.loadStates()!!.append.complete && items.count() == 0 && !isOffline) {
                val innerPolicy = BoxPolicies.boxPolicy(center, false)
                val innerHash = host.compoundKeyHash
                val innerLocals = host.currentLocalValues()
                val innerModifier = ModifierMaterializer.materialize(fillSize, host)
                host.startReusableNode()
                if (host.inserting) {
                    host.createNode(factory)
                } else {
                    host.useNode()
                }
                RuntimeOps.setNodeProperty(innerPolicy, setPolicy, host)
                RuntimeOps.setNodeProperty(innerLocals, setLocals, host)
                if (host.inserting || host.rememberedValue() != innerHash) {
                    ComposeSteps.updateKeyHash(innerHash, host, innerHash, setKeyHash)
                }
                RuntimeOps.setNodeProperty(innerModifier, setModifier, host)
                val text = Texts.localizedString(host, 2131953233)
                val style = TextStyle("bold", 14)
                val alignment = LabelAlignment.Center
                Labels.TextLabel(
                    null, null, 0, 0, text,
                    LabelTheme(textAlign = alignment, textStyle = style),
                    null, null, null, null, false, 0, null, false, null, host, 262144, 0, 32719
                )
                // true closes the inner node; the following end(false) closes the replace group.
                host.end(true)
            }
            host.end(false)

            // Loading indicator while refreshing
            val refreshState = items?.loadStates()?.refresh
            host.startReplaceGroup(-1842479333)
            // This does not depend on the empty message, so both can show, each centred.
            if (refreshState is FeedLoading) {
                val innerPolicy = BoxPolicies.boxPolicy(center, false)
                val innerHash = host.compoundKeyHash
                val innerLocals = host.currentLocalValues()
                val innerModifier = ModifierMaterializer.materialize(fillSize, host)
                host.startReusableNode()
                if (host.inserting) {
                    host.createNode(factory)
                } else {
                    host.useNode()
                }
                RuntimeOps.setNodeProperty(innerPolicy, setPolicy, host)
                RuntimeOps.setNodeProperty(innerLocals, setLocals, host)
                if (host.inserting || host.rememberedValue() != innerHash) {
                    ComposeSteps.updateKeyHash(innerHash, host, innerHash, setKeyHash)
                }
                RuntimeOps.setNodeProperty(innerModifier, setModifier, host)
                Indicators.LoadingIndicator(
                    null,
                    (host.consume(LocalThemeConfig) as ThemeConfig).loadingIndicatorColor.color,
                    host,
                    0,
                    1
                )
                host.end(true)
            }
            host.end(false)

            host.startReplaceGroup(-1842465444)
            // The list is composed when items is null or non-empty; with zero items it is left
            // out.
            if (items == null || items.count() != 0) {
                Lists.ItemList(
                    c_2.c(modifierRoot, 1.0f), null, null, false, null, null, null, false,
                    ListingContent(14, items, fragment), host, 6, 254
                )
            }
            // When a scope is returned, recomposition reruns renderFeed with the same fragment,
            // flag, items and flags.
            val scope = ComposeSteps.endRestartGroup(host, false, true)
            if (scope != null) {
                scope.updateBlock = RestartLambda(fragment, isOffline, items, changedSecond, 2)
            }
        }
    }

    /**
     * These are set from outside; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vennConfig: VennConfig
    lateinit var router: Router
    lateinit var buttonLinker: ButtonLinker
    lateinit var analyticsRepository: AnalyticsRepository

    val viewModel: ViewModelHolder

    init {
        // NONE means no locking, so the owner must be read from one thread. Kind 3 makes the owner
        // this fragment.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerSource(ArgumentReader(this, 3), 1))
        viewModel = ViewModelDelegates.fragmentViewModel(
            this,
            InstagramFeedViewModel::class,
            OwnerLambda(owner, 2),
            OwnerLambda(owner, 3),
            FactoryLambda(18, this, owner)
        )
    }

    /**
     * The first read throws IllegalArgumentException if the argument is missing or not a String.
     */
    val username: Lazy<Any> = lazy(ArgumentReader(this, 1))
    val type: Lazy<Any> = lazy(ArgumentReader(this, 2))

    override fun screenName(): String = "instagram_feed"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = viewModel.getValue() as InstagramFeedViewModel
        // Reading both arguments here makes a missing one fail during creation.
        val value1 = username.value as String
        val value2 = type.value as String
        // Each onCreate replaces the source with one built from the current arguments.
        value.source = InstagramFeedSource(value.repository, value1, value2)
        // Mark the state as initialized, retrying if it changed in between
        do {
            val stateCell = value.state
            val current = stateCell.getValue()
            // The content is carried over; only the flag becomes true.
            val content = (current as FeedState).content
        } while (!stateCell.compareAndSet(current, FeedState(true, content)))
        // Loading starts only after the source and state are set, so the loader sees both. It runs
        // on the background pool.
        Jobs.start(g0_2.j(value), Pools.background, null, FeedLoader(value, null), 2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context, null, 6).apply {
            // The root content is the full navigation bar (kind 1) bound to this fragment.
            setContent(LambdaHolder(487698103, NavigationBarContent(this@InstagramFeedFragment, 1), true))
        }
    }
}
