/*
 * Packs many unrelated no-argument callbacks into one class: the selector picks the branch of
 * invoke, and the untyped receiver and argument slots carry that branch's inputs. An instance is
 * built with the primary constructor or a typed secondary one, and the chosen work runs only when
 * invoke is called. Branches either build a log message string, pick a view model provider
 * factory, or run a side effect such as navigation, a coroutine launch or a callback and return
 * Unit. Only the three constructor values are stored, so each call reads the state it touches
 * afresh.
 */
package app.push

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import app.action.ClickAction
import app.blog.categories.BrandItemCallback
import app.brands.BrandsFragment
import app.brands.BrandsViewModel
import app.campaign.CampaignPayload
import app.coroutines.CoroutineLauncher
import app.dispatch.ConditionValidator
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.layout.LocalPinnableContainer
import app.fragment.InstagramFeedFragment
import androidx.navigation.compose.DialogNavigator as NotificationManagerHelper
import app.home.ShopActionHandler
import androidx.navigation.NavBackStackEntry as CartEntry
import app.locale.PricingLocaleViewModel
import app.locale.saveRegion
import app.lock.LockScreenFragment
import app.media.ContentActionParser
import app.navigation2.AppNavigator
import app.notification.NotificationClickHandler
import app.page.PageFragment
import app.prefs.ProductItem
import app.product.state.ProductUiState as PdpState
import app.product.state.ProductFragment
import app.product.state.ProductStateCallbackLambda
import app.repository.PushRepository
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.search.ui.BrandActionHandler
import app.settings.ui.FragmentArgumentLambda
import app.settings.ui.SettingsFragment
import app.skeleton.DelayedTrueCoroutine
import app.ui.callbacks.LambdaDispatcher2
import app.ui.dispatch.CurrencyPickerDialogFragment
import com.moengage.pushbase.internal.MoEPushWorker
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import kotlin.jvm.internal.Ref
import moengage.model.CustomAttribute

/** Shared lambda whose action is picked by [selector]. */
class DispatchingLambda(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * The flag is not stored. This builds selector 15, which marks the dialog entry's transition
     * complete on the dialog navigator.
     */
    constructor(inboxRepository: NotificationManagerHelper, cartEntry: CartEntry, flag: Boolean) : this(
        selector = 15,
        receiver = inboxRepository,
        argument = cartEntry,
    )

    /**
     * Builds selector 2 with the parameters stored swapped: the tag goes in receiver and the
     * campaign id in argument, which is how branch 2 reads them. For example, constructing with
     * "c1" and "t1" makes invoke return a message ending Campaign Id: c1, Notification Tag : t1.
     */
    constructor(campaignId: String, notificationTag: String) : this(
        selector = 2,
        receiver = notificationTag,
        argument = campaignId,
    )

    /**
     * Builds selector 12, so invoke later passes the given state to the given function and returns
     * Unit.
     */
    constructor(function: Function1<ProductVariationState, Unit>, state: ProductVariationState) : this(
        selector = 12,
        receiver = function,
        argument = state,
    )

    /**
     * Each branch casts receiver and argument to the types it expects, so a selector paired with
     * the wrong values throws ClassCastException only when invoke runs, not at construction. Casts
     * to a nullable String let null through, and concatenation then writes it as null. Any
     * selector outside 0 to 28, negatives included, reaches the else branch.
     */
    override fun invoke(): Any? = when (selector) {
        // For a worker tag W and action A the result is W onHandleIntent() : Action: A.
        0 -> (receiver as MoEPushWorker).tag + " onHandleIntent() : Action: " + (argument as String?)

        1 -> {
            // The handler is only cast and its class read; the message depends on the payload's
            // campaign id alone. Branches 5, 6, 7, 26 and 27 have the same shape.
            val handler = receiver as NotificationHandler
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler storeCampaignId() : Storing campaign id: " + (argument as CampaignPayload).campaignId
        }

        2 -> "PushBase_8.3.0_Utils getNotificationTagFromCampaignId() : Campaign Id: " + (argument as String?) + ", Notification Tag : " + (receiver as String?)

        // Reading the Lazy's value forces its initialization; if that owner supplies a default
        // factory it is used, otherwise the brands fragment's own default factory. Branches 18,
        // 19, 21 and 25 apply the same rule to other fragments.
        3 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver as BrandsFragment).defaultViewModelProviderFactory

        4 -> {
            // Read in a focus node's observeReads block: the pinnable container around the node (a
            // guess from the Ref this writes: foundation's FocusableNode.retrievePinnableContainer).
            val pushRepository = (argument as CompositionLocalConsumerModifierNode).currentValueOf(
            LocalPinnableContainer
            )

            (receiver as Ref.ObjectRef<Any?>).element = pushRepository
            // Branches run only for a side effect end with Unit so invoke still returns a value.
            Unit
        }

        5 -> {
            val handler = receiver as ConditionValidator
            handler.javaClass
            "Core_UserAttributeHandler getEventForCustomAttribute() : " + (argument as CustomAttribute?)
        }

        6 -> {
            val handler = receiver as ConditionValidator
            handler.javaClass
            "Core_UserAttributeHandler processUserUniqueId(): New User is identified with Id: " + (argument as String?)
        }

        7 -> {
            val handler = receiver as NotificationClickHandler
            handler.javaClass
            "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : Action " + (argument as ClickAction?)
        }

        // The whole brand item, not just its id, is handed to the favourite toggle.
        8 -> {
            (receiver as BrandsViewModel).toggleFavourite(argument as BrandItem)
            Unit
        }

        // Navigates by the brand's id alone; the two further arguments are passed as null.
        9 -> {
            (receiver as AppNavigator).goToBrand((argument as BrandItem).id, null, null)
            Unit
        }

        10 -> {
            (receiver as BrandActionHandler).invoke(argument as BrandItem)
            Unit
        }

        11 -> {
            (receiver as BrandItemCallback).invoke(argument as BrandItem)
            Unit
        }

        12 -> {
            (receiver as Function1<ProductVariationState, Unit>).invoke(argument as ProductVariationState)
            Unit
        }

        // The argument lambda is called on each invoke to get the owner; when that owner is not a
        // factory holder, the settings fragment's own factory is used. Branch 14 has the same
        // body.
        13 -> {
            ((receiver as FragmentArgumentLambda).invoke() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (argument as SettingsFragment).defaultViewModelProviderFactory
        }

        14 -> {
            ((receiver as FragmentArgumentLambda).invoke() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (argument as SettingsFragment).defaultViewModelProviderFactory
        }

        15 -> {
            // A dialog entry's dispose: the dialog navigator marks its transition complete (a guess:
            // navigation-compose's DialogHost onDispose, beside the dismiss of selector 17).
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            (receiver as NotificationManagerHelper).onTransitionComplete(argument as CartEntry)
            Unit
        }

        16 -> {
            // Wraps the Boolean state in a DelayedTrueCoroutine and launches it on the receiver
            // scope; invoke returns right after the launch without waiting for the coroutine.
            val delayed = DelayedTrueCoroutine(argument as MutableState<Boolean>)
            val block: suspend CoroutineScope.() -> Unit = { delayed.invoke() }
            CoroutineLauncher.launch(receiver as CoroutineScope, null, null, block, 3)
            Unit
        }

        17 -> {
            // A dialog entry's dismiss: the dialog navigator pops it without saving its state.
            (receiver as NotificationManagerHelper).popBackStack(argument as CartEntry, false)
            Unit
        }

        18 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver as InstagramFeedFragment).defaultViewModelProviderFactory

        19 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver as PageFragment).defaultViewModelProviderFactory

        20 -> {
            val fragment = receiver as ProductFragment
            // Reads the product UI state at invoke time and links the buy-now config to its
            // product; the non-null assertion throws NullPointerException when that state holds no
            // product.
            fragment.buttonLinker.link(LinkConfig(LinkConfigType.BuyNow), ProductItem(((argument as State<*>).value as PdpState).data.productState!!))
            Unit
        }

        21 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver as ProductFragment).defaultViewModelProviderFactory

        22 -> {
            val state = receiver as PdpState
            // The nested DispatchingLambda runs only once a variation is selected; otherwise
            // nothing happens, and the nested result is dropped either way.
            if (state.userInputData.selectedVariation != null) {
                (argument as DispatchingLambda).invoke()
            }
            Unit
        }

        23 -> {
            val state = receiver as PdpState
            // A null product state skips the callback instead of passing null; branch 24 does the
            // same with another callback type.
            state.data.productState?.let { (argument as ProductStateCallbackLambda).invoke(it) }
            Unit
        }

        24 -> {
            val state = receiver as PdpState
            state.data.productState?.let { (argument as LambdaDispatcher2).invoke(it) }
            Unit
        }

        25 -> ((argument as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: (receiver as LockScreenFragment).defaultViewModelProviderFactory

        26 -> {
            val parser = receiver as ContentActionParser
            parser.javaClass
            "PushBase_8.3.0_ActionParser actionFromJson() : Not a supported action : " + (argument as String?)
        }

        27 -> {
            val repository = receiver as PushRepository
            repository.javaClass
            "PushBase_8.3.0__PushBaseRepository getLastShownNotificationTag() : Notification Tag: " + (argument as String?)
        }

        28 -> {
            (receiver as ShopActionHandler).invoke((argument as ProductState).id)
            Unit
        }

        else -> {
            // Reached by every selector not matched above. The region save is launched on the view
            // model's scope and the back stack is then popped at once, without waiting for the
            // save.
            val fragment = receiver as CurrencyPickerDialogFragment
            val viewModel = fragment.viewModel
            val option = argument as InternationalPricingOption
            val save: suspend CoroutineScope.() -> Unit = { viewModel.saveRegion(option) }
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, save, 3)
            fragment.parentFragmentManager.popBackStack()
            Unit
        }
    }
}
