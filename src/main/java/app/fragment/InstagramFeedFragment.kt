/*
 * Shows a paged Instagram feed. The fragment reads its username and type arguments lazily, and
 * onCreate uses them to give its ShopableViewModel a ShopablePagingSource. It then marks the view
 * model's UI state as initialised and starts PagedPostsLoader with Pools.background. onCreateView
 * returns a ComposeView whose content is NavigationBarContent kind 1, which passes the view
 * model's uiState on to the themed content. renderFeed is the composable body that stacks an
 * empty-state message, a loading indicator and the listing inside one box node. onCreate must have
 * set the paging source before loading begins.
 */
package app.fragment

import app.analytics.AnalyticsRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.g0_2
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import coroutines.Launcher
import coroutines.Pools
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import ui.compose.helpers.ComposeUiHelper
import listing.ListingContent
import node.NodeSetters
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.navigation.Router
import screens.RestartLambda
import app.theme.LocalThemeConfig
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers
import layout.BoxPolicies
import node.materializeModifier
import p0.p_2
import runtime.NodeHelpers
import runtime.Updater
import ui.Alignments

/**
 * Fragment showing the Instagram feed for the username and type passed in its arguments.
 */
class InstagramFeedFragment : InjectedFragment() {

    companion object {
        /**
         * Writes the feed straight against the Composer. It opens a root node with a top-start box
         * measure policy and the fillSize modifier, then adds up to three children in order: a
         * centred empty message, a centred loading indicator and the listing. Each optional child
         * sits in its own replace group with a fixed key, so showing or hiding one leaves the
         * slots of the others in place. changedSecond is only handed to the restart lambda at the
         * end.
         */
        @JvmStatic
        fun renderFeed(
            fragment: InstagramFeedFragment,
            isOffline: Boolean,
            items: LazyPagingItems<*>?,
            androidComposeCompat: Composer,
            changedSecond: Int,
        ) {
            val host = androidComposeCompat as p_2
            // The fixed key identifies this group across recompositions, so it must stay the same
            // for each call of renderFeed.
            host.startRestartGroup(-2123428800)
            val modifierRoot = Modifier
            val fillSize: Modifier = c_2.c
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = host.compoundKeyHash
            val localValues = host.currentCompositionLocalMap
            val modifier = host.materializeModifier(fillSize)
            val factory = NodeSetters.factory
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused. Its measure policy, locals, key hash and modifier are then set
            // through Updater.set.
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(factory)
            } else {
                host.useNode()
            }
            val setPolicy = NodeSetters.measurePolicySetter
            Updater.set(boxPolicy, setPolicy, host)
            val setLocals = NodeSetters.localValuesSetter
            Updater.set(localValues, setLocals, host)
            val setKeyHash = NodeSetters.keyHashSetter
            // The key hash is written only when inserting or when the remembered value differs
            // from it, so an unchanged node skips this update.
            if (host.inserting || host.rememberedValue() != keyHash) {
                NodeHelpers.updateCompositeKeyHash(keyHash, host, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.modifierSetter
            Updater.set(modifier, setModifier, host)

            // Empty message once appending has finished with no items while online
            host.startReplaceGroup(-1842506510)
            val appendState = items?.loadState?.append
            val appendIdle = appendState is LoadState.NotLoading
            val center = Alignments.center
            // The message needs every one of these: items non-null, append NotLoading with
            // endOfPaginationReached, itemCount 0, and isOffline false. items!! is reached only
            // when appendIdle is true, and that already requires a non-null items.
            if (appendIdle && items!!.loadState.append.endOfPaginationReached && items.itemCount == 0 && !isOffline) {
                val innerPolicy = BoxPolicies.boxMeasurePolicy(center, false)
                val innerHash = host.compoundKeyHash
                val innerLocals = host.currentCompositionLocalMap
                val innerModifier = host.materializeModifier(fillSize)
                host.startReusableNode()
                if (host.inserting) {
                    host.createNode(factory)
                } else {
                    host.useNode()
                }
                Updater.set(innerPolicy, setPolicy, host)
                Updater.set(innerLocals, setLocals, host)
                if (host.inserting || host.rememberedValue() != innerHash) {
                    NodeHelpers.updateCompositeKeyHash(innerHash, host, innerHash, setKeyHash)
                }
                Updater.set(innerModifier, setModifier, host)
                // The label text and a bold, size-14, centred LabelTheme are passed to
                // StyledTextField. Every other slot is left null, false or 0.
                val text = q4.r.k0(host, 2131953233)
                val style = TextStyle("bold", 14)
                val alignment = LabelAlignment.Center
                UiHelpers.StyledTextField(
                    null, null, 0, 0, text,
                    LabelTheme(textAlignment = alignment, textStyle = style),
                    null, null, null, null, false, 0, null, false, null, host, 262144, 0, 32719
                )
                host.p(true)
            }
            host.p(false)

            // Loading indicator while refreshing
            val refreshState = items?.loadState?.refresh
            host.startReplaceGroup(-1842479333)
            // A null items gives a null refreshState, so no indicator is drawn. This check is
            // independent of the empty-message check, and both children can appear together in the
            // same box.
            if (refreshState is LoadState.Loading) {
                val innerPolicy = BoxPolicies.boxMeasurePolicy(center, false)
                val innerHash = host.compoundKeyHash
                val innerLocals = host.currentCompositionLocalMap
                val innerModifier = host.materializeModifier(fillSize)
                host.startReusableNode()
                if (host.inserting) {
                    host.createNode(factory)
                } else {
                    host.useNode()
                }
                Updater.set(innerPolicy, setPolicy, host)
                Updater.set(innerLocals, setLocals, host)
                if (host.inserting || host.rememberedValue() != innerHash) {
                    NodeHelpers.updateCompositeKeyHash(innerHash, host, innerHash, setKeyHash)
                }
                Updater.set(innerModifier, setModifier, host)
                ComposeUiHelper.LoadingIndicator(
                    null,
                    host.consume(LocalThemeConfig).loadingIndicatorColor.color,
                    host,
                    0,
                    1
                )
                host.p(true)
            }
            host.p(false)

            host.startReplaceGroup(-1842465444)
            // The listing is drawn when items is null or has entries, so only a non-null list with
            // zero items hides it. For example, itemCount 0 while offline shows neither the
            // message nor the listing, and only the indicator if a refresh is loading.
            if (items == null || items.itemCount != 0) {
                T5.i_2.d(
                    c_2.c(modifierRoot, 1.0f), null, null, false, null, null, null, false,
                    ListingContent(items, fragment), host, 6, 254
                )
            }
            val scope = P0.C_2.s(host, false, true)
            // When a scope is returned, it is given a RestartLambda built from the same fragment,
            // isOffline, items and changedSecond.
            if (scope != null) {
                scope.d = RestartLambda(fragment, isOffline, items, changedSecond, 2)
            }
        }
    }

    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException. vennConfig and buttonLinker feed NavigationBarContent,
     * while router and analyticsRepository serve ProductSelectHandler.
     */
    lateinit var vennConfig: VennConfig
    lateinit var router: Router
    lateinit var buttonLinker: ButtonLinker
    lateinit var analyticsRepository: AnalyticsRepository

    val viewModel: Lazy<ShopableViewModel>

    init {
        // ArgumentReader kind 3 returns this fragment, so the ViewModel store is the fragment's
        // own. Extras and factory come from the owner when it implements
        // HasDefaultViewModelProviderFactory, or else from CreationExtras.Empty and the fragment's
        // default factory. NONE means the lazy takes no lock, so it must be read from one thread.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ArgumentReader(this, 3).invoke() as ViewModelStoreOwner }
        viewModel = createViewModelLazy(
            ShopableViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
        )
    }

    /**
     * Each argument is read once on first access and then cached. A missing or non-String value
     * throws on that first read, which happens in onCreate.
     */
    val username: Lazy<Any> = lazy(ArgumentReader(this, 1))
    val type: Lazy<Any> = lazy(ArgumentReader(this, 2))

    override val screenName: String
        get() = "instagram_feed"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forcing the view model and both arguments here means a bad argument fails before any
        // view is built. The new paging source replaces whatever currentPagingSource held before.
        val value = viewModel.value
        val value1 = username.value as String
        val value2 = type.value as String
        value.currentPagingSource = ShopablePagingSource(value.shopableInstagramRepository, value1, value2)
        // Mark the state as initialized, retrying if it changed in between
        do {
            val stateCell = value.mutableUiState
            val current = stateCell.value
            // blogPostsPaged is copied from the same snapshot, so only the flag changes.
            // compareAndSet fails if another writer swapped the state after the read, and the loop
            // then reads again.
            val content = current.blogPostsPaged
        } while (!stateCell.compareAndSet(current, ViewState(true, content)))
        val load: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { PagedPostsLoader(value).load() }
        // The loader is launched with g0_2.j(value) as its first argument and Pools.background as
        // its second.
        Launcher.launch(g0_2.j(value), Pools.background, null, load as Function2<*, *, *>, 2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context, null, 6).apply {
            // currentComposer and a changed value of 0 are passed straight to NavigationBarContent
            // kind 1.
            setContent { NavigationBarContent(this@InstagramFeedFragment, 1).invoke(currentComposer, 0) }
        }
    }
}
