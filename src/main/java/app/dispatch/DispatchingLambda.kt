package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.work.H_2
import app.content.ContentRefresher
import androidx.compose.ui.focus.FocusManager
import app.home.HomeFragment
import app.input.InputEvent
import app.input.InputNode
import app.links.LinkStateHolder
import model.SdkStatus
import app.activity.ActivityMeta
import app.screens.StyledComposeFragment
import com.dorravex.model.config.FooterLink
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import serialization.DescriptorInitializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import serialization.internal.EnumValuesSerializer

/**
 * Zero-argument callback whose behaviour is selected by [kind]; [target] and [argument]
 * are the values it captured.
 */
class DispatchingLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : () -> Any? {
    /**
     * Each branch casts target and argument to the types its kind expects, so a mismatched pairing
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> "Core_ComplianceHelper updateFeatureStatus(): ${argument as SdkStatus?}, false"
        // A sealed class serializer's lazy descriptor (kind SEALED: a guess from its builder).
        1 -> H_2.x(
            target as String,
            PolymorphicKind.SEALED,
            emptyArray<SerialDescriptor>(),
            DescriptorInitializer(argument as SealedClassSerializer<*>, 1),
        )
        // The activity meta the analytics handler was started with (a guess from its neighbour
        // AnalyticsFacade kind 2, which logs the same handler's onActivityStart meta).
        2 -> "Core_AnalyticsHandler onActivityStart() : Will try to process traffic information " +
            (argument as ActivityMeta)
        3 -> viewModelFactory()
        4 -> {
            val refresher = argument as ContentRefresher
            (target as CoroutineScope).launch { refresher.refresh() }
            Unit
        }
        5 -> {
            // The callback gets the negated state: true yields false. A null value fails the
            // Boolean cast.
            val toggled = !((argument as MutableState<*>).value as Boolean)
            (target as (Boolean) -> Any?)(toggled)
            Unit
        }
        6 -> {
            (target as (LinkConfig?) -> Any?)(argument as LinkConfig?)
            Unit
        }
        7 -> {
            val fragment = target as HomeFragment
            val viewModel = fragment.viewModel
            val switcherTheme = argument as MutableState<*>
            val theme = switcherTheme.value as HomepageSwitcherTheme?
            val config = theme?.link
            // HomeViewModel holds no link state; the view model itself is cast, as written (no live
            // path reaches this kind).
            (viewModel as LinkStateHolder).updateLink(config)
            // The state is read a second time here, so the link stored and the link navigated to
            // come from separate reads.
            val handler = fragment.buttonLinker
            val currentTheme = switcherTheme.value as HomepageSwitcherTheme?
            currentTheme?.link?.let { handler.openLink(it) }
            Unit
        }
        8 -> viewModelFactory()
        9 -> {
            // kotlinx.serialization's per-class serializer cache (internal there): the serializer its
            // compute block makes for the class, wrapped in a cache entry.
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val provider = (target as kotlinx.serialization.internal.ClassValueCache<*>).compute as (Any?) -> Any?
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val entry = kotlinx.serialization.internal.CacheEntry(provider(argument) as KSerializer<Any?>)
            entry
        }
        10 -> {
            val serializer = target as EnumValuesSerializer
            // A custom descriptor wins. Otherwise one is built named by argument, with one entry
            // per enum value, in order.
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            serializer.customDescriptor ?: kotlinx.serialization.internal.EnumDescriptor(argument as String, serializer.values.size).also { descriptor ->
                for (entry in serializer.values) {
                    descriptor.addElement(entry.name, false)
                }
            }
        }
        11 -> {
            (target as InputNode).onEvent(argument as InputEvent)
            Unit
        }
        12 -> viewModelFactory()
        // The callback runs before focus is cleared.
        13, 14, 15 -> {
            (target as () -> Any?)()
            (argument as FocusManager).clearFocus()
            Unit
        }
        16 -> viewModelFactory()
        17, 18, 19, 20, 21, 22 -> {
            (target as () -> Any?)()
            (argument as FocusManager).clearFocus()
            Unit
        }
        23 -> {
            val navigator = (target as StyledComposeFragment).r()
            val link = argument as FooterLink
            val payload = link.payload
            // A null payload is passed as an empty string. The footer link opens in the web view
            // under its title (a guess: the router's one call taking a url and a title).
            navigator.openWebView(payload ?: "", link.title)
            Unit
        }
        24 -> viewModelFactory()
        25 -> {
            val holder = target as LinkStateHolder
            // The holder is deactivated and reset before the argument callback runs.
            holder.setActive(false)
            holder.reset()
            (argument as () -> Any?)()
            Unit
        }
        26 -> {
            (target as () -> Any?)()
            (argument as () -> Any?)()
            Unit
        }
        27 -> {
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val properties = (argument as androidx.compose.ui.focus.FocusTargetNode).fetchFocusProperties()
            (target as Ref.ObjectRef<Any?>).element = properties
            Unit
        }
        else -> viewModelFactory()
    }

    // The lazily resolved owner's factory, falling back to the captured component's own factory.
    private fun viewModelFactory(): Any {
        // If the lazy value is not a factory provider, the safe cast gives null and the target's
        // factory is used.
        val owner = (argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory
        val ownerFactory = owner?.defaultViewModelProviderFactory
        if (ownerFactory != null) {
            return ownerFactory
        }
        return (target as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    }
}
