package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.work.H_2
import app.content.ContentRefresher
import app.focus.FocusController
import app.focus.FocusNode
import app.home.HomeFragment
import app.input.InputEvent
import app.input.InputNode
import app.links.LinkStateHolder
import app.links.navigateTo
import app.model.FeatureStatus
import app.navigation.openLink
import app.traffic.TrafficInfo
import app.ui.FooterFragment
import com.dorravex.model.config.FooterLink
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import io.sentry.internal.debugmeta.c_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import serialization.DescriptorInitializer
import serialization.LazyDescriptorSource
import serialization.ValueSerializer
import serialization.descriptors.Descriptor
import serialization.descriptors.DescriptorKind
import serialization.internal.EnumValuesDescriptor
import serialization.internal.EnumValuesSerializer
import serialization.internal.SerializerWrapper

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
        0 -> "Core_ComplianceHelper updateFeatureStatus(): ${argument as FeatureStatus?}, false"
        1 -> H_2.x(
            target as String,
            DescriptorKind,
            emptyArray<Descriptor>(),
            DescriptorInitializer(argument as LazyDescriptorSource, 1),
        )
        2 -> "Core_AnalyticsHandler onActivityStart() : Will try to process traffic information " +
            ((argument as TrafficInfo).source as String)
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
            val viewModel = fragment.homeViewModel()
            val switcherTheme = argument as MutableState<*>
            val theme = switcherTheme.value as HomepageSwitcherTheme?
            val config = theme?.link
            (viewModel.linkState as LinkStateHolder).updateLink(config)
            // The state is read a second time here, so the link stored and the link navigated to
            // come from separate reads.
            val handler = fragment.linkHandler()
            val currentTheme = switcherTheme.value as HomepageSwitcherTheme?
            handler.navigateTo(currentTheme?.link)
            Unit
        }
        8 -> viewModelFactory()
        9 -> {
            val provider = (target as c_2).a_4 as (Any?) -> Any?
            SerializerWrapper(provider(argument) as ValueSerializer)
        }
        10 -> {
            val serializer = target as EnumValuesSerializer
            // A custom descriptor wins. Otherwise one is built named by argument, with one entry
            // per enum value, in order.
            serializer.customDescriptor ?: EnumValuesDescriptor(argument as String, serializer.values.size).also { descriptor ->
                for (entry in serializer.values) {
                    descriptor.addEntry(entry.name, false)
                }
            }
        }
        11 -> {
            (target as InputNode).onEvent(argument as InputEvent)
            Unit
        }
        12 -> viewModelFactory()
        // The callback runs before the controller is released.
        13, 14, 15 -> {
            (target as () -> Any?)()
            FocusController.release(argument as FocusController)
            Unit
        }
        16 -> viewModelFactory()
        17, 18, 19, 20, 21, 22 -> {
            (target as () -> Any?)()
            FocusController.release(argument as FocusController)
            Unit
        }
        23 -> {
            val navigator = (target as FooterFragment).navigator()
            val link = argument as FooterLink
            val payload = link.payload
            // A null payload is passed as an empty string.
            navigator.openLink(payload ?: "", link.title)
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
            val properties = (argument as FocusNode).fetchProperties()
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
