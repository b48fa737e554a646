/*
 * Routes a view click to one of many handlers chosen by the integer kind, using a target and an
 * argument that are untyped and cast differently in each branch. Because the casts happen only at
 * click time, a kind paired with objects of the wrong types still builds without error and then
 * throws ClassCastException when the view is tapped. A few branches hold their own logic: opening
 * blog categories through the navigator, adding a picked quantity to the basket, and starting a
 * password reset request. The rest hand the clicked view, with target and argument, to static
 * helpers on the owning view or adapter classes.
 */
package app.click

import android.view.View
import android.widget.NumberPicker

import androidx.appcompat.app.AppCompatActivity

import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.BlogCategoryMenuItem
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HostMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsSendingMessageHolder
import com.dordavel.channel.plugin.android.activity.language_selector.LanguageSelectorViewHolder
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.LoungeAppButtonView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.component.bezier.BezierButton
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData
import com.dordavel.channel.plugin.android.view.dialog.BaseDialog
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.IconButtonBottomSheetDialog
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramPreviewItemView
import com.dordavel.channel.plugin.android.view.integrations.instagram.OnInstagramThumbnailClickListener

import io.channel.plugin.android.feature.chat.command.auto_complete.AutoCompleteOverlayAdapter
import io.channel.plugin.android.feature.chat.command.auto_complete.AutoCompleteOverlayItemViewHolder
import io.channel.plugin.android.feature.chat.command.overlay.command_list.CommandOverlayAdapter
import io.channel.plugin.android.feature.chat.command.overlay.command_list.CommandOverlayItemViewHolder
import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayAdapter
import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayItemViewHolder
import io.channel.plugin.android.feature.lounge.screens.home.view.AppWidgetsView
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.model.api.AlfReference
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.presentation.common.message.view.BubbleView
import io.channel.plugin.android.presentation.common.message.view.ChatView
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import io.channel.plugin.android.presentation.feature.popup.view.BubblePopupView
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView

import app.navigation.QuantityPickerFragment
import app.navigation.Router
import app.navigation2.AppNavigator
import app.storefront.ui.ComposeUtils
import app.ui.callbacks.LambdaDispatcher2
import app.settings.ui.SettingsFragment
import app.links.CornerTagComposables
import account3.AccountDetailsFragment
import account3.AccountDetailsCallback
import app.venn.ui.VennUiUtils
import rx.CategorySubscriber
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The kind, target and argument are fixed at construction, so each listener instance always takes
 * the same branch; how target and argument are read depends entirely on that kind.
 */
class SwitchClickListener(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener
{
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View)
    {
        // Kinds 0 to 28 are matched explicitly; every other value, including negatives, goes to
        // the else branch and is treated as a full screen popup click.
        when (kind)
        {
            // The wrapped listener runs before the pager is invoked with 1, so the pager call sees
            // whatever state that listener changed.
            0 ->
            {
                val pager = target as SearchResultPager
                (argument as View.OnClickListener).onClick(view)
                pager.invoke(1)
            }
            // A null tag becomes an empty string through orEmpty, and no title is passed; kind 2
            // also passes the menu item's name as the title.
            1 -> ((target as Router) as AppNavigator).openBlogCategory((argument as BlogCategoryTags).tag.orEmpty(), null)
            2 -> ((target as Router) as AppNavigator).openBlogCategory((argument as BlogCategoryMenuItem).tag, argument.name)
            3 ->
            {
                // Kind 3 reads the picker's current value as the quantity: with the picker on 3
                // and variation id v, the call adds 3 of variation v.
                val fragment = target as QuantityPickerFragment
                val variation = argument as ProductVariationConfig
                val repository = fragment.basketRepository
                // Both product and its inner product are force-unwrapped, so a picker opened
                // without a loaded product throws NullPointerException here instead of adding
                // anything.
                val product = fragment.product!!
                // The bundle products keep the basket call's default.
                repository.addToBasket(
                    product.product!!,
                    variation.variationId,
                    fragment.binding.picker.value,
                    product.note,
                    (product.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                )
                // The picker is closed right after the add call is made, so the fragment does not
                // stay open to show what that call returns.
                fragment.dismiss()
            }
            // Only kind 4 passes the argument straight through as a ProductState, with no view
            // involved.
            4 -> (target as LambdaDispatcher2).invoke(argument as ProductState)
            // Kinds 5 to 28 and the else branch forward to a static helper and pass the clicked
            // view as the last parameter; each cast must match that helper's parameter types
            // exactly.
            5 -> CommandParameterOverlayAdapter.a(target as CommandParameterOverlayAdapter, argument as CommandParameterOverlayItemViewHolder, view)
            6 ->
            {
                val fragment = target as SettingsFragment
                val link = argument as LinkConfig
                // The link is opened through the fragment's own buttonLinker, so it goes through
                // the settings screen's link handling.
                CornerTagComposables.openLink(fragment.buttonLinker, link)
            }
            7 -> SettingsHeaderView.a(target as SettingsHeaderView, argument as SettingsHeaderView.State, view)
            8 -> GlobalNavigation.d(target as GlobalNavigation, argument as GlobalNavigation.Button, view)
            9 -> ChatActivity.D0(target as ChatActivity, argument as String, view)
            10 -> HostMessageTextView.e(target as HostMessageTextView, argument as AlfReference, view)
            11 -> AbsSendingMessageHolder.d(target as AbsSendingMessageHolder, argument as OnSendingActionListener, view)
            12 -> LanguageSelectorViewHolder.LanguageEntry.a(target as LanguageSelectorViewHolder.LanguageEntry, argument as Function1<Int, Unit>, view)
            13 -> BezierButton.c(target as BezierButton, argument as View.OnClickListener, view)
            14 -> BaseDialog.a(target as BaseDialog, argument as View.OnClickListener, view)
            15 -> IconButtonBottomSheetDialog.e(target as IconButtonBottomSheetDialog, argument as OnIconButtonClickListener, view)
            16 -> InstagramPreviewItemView.a(target as OnInstagramThumbnailClickListener, argument as InstagramData, view)
            // Here and in kinds 16, 23, 24 and 25 the roles are swapped: the target holds the data
            // or listener and the argument holds the view, so callers must build these listeners
            // with that order.
            17 -> LoungeAppButtonView.a(target as Contact, argument as OnIntegrationClickListener, view)
            18 ->
            {
                // Sends the password reset request for the customer's e-mail and tracks the subscription
                val fragment = target as AccountDetailsFragment
                // The service is read from the fragment at click time, so every tap sends a new
                // request.
                val service = fragment.shopifyForgotPasswordService
                // The customer's email is passed on without any empty or null check at this point.
                val email = (argument as Customer).email
                val observable = service.resetPassword(email)
                // Schedulers are applied before subscribing, so the request runs on the threads
                // that helper chooses and not on the click thread.
                val scheduled = VennUiUtils.applySchedulers(observable)
                // The callback holds a reference to the fragment, so whatever the success path
                // does acts on this same fragment.
                val callback = AccountDetailsCallback(fragment, 2)
                val onNext = com.dordavel.channel.plugin.android.activity.chat.viewholder.b_2(callback, 22)
                val onError = com.dordavel.channel.plugin.android.util.message.a_2(16)
                // The success and error handlers are wrapped in one subscriber, so both outcomes
                // are handled by this single object.
                val observer = CategorySubscriber(onNext, onError)
                scheduled.subscribe(observer)
                // The subscriber is added to the fragment's createDestroyDisposable, which ties
                // the running request to that container and not to this listener.
                fragment.createDestroyDisposable.add(observer)
            }
            19 -> AutoCompleteOverlayAdapter.a(target as AutoCompleteOverlayAdapter, argument as AutoCompleteOverlayItemViewHolder, view)
            20 -> CommandOverlayAdapter.a(target as CommandOverlayAdapter, argument as CommandOverlayItemViewHolder, view)
            21 -> AppWidgetsView.a(target as AppWidgetsView, argument as AppWidgetInstallation, view)
            22 -> BubbleView.b(target as BubbleView, argument as Button, view)
            23 -> BubbleView.a(target as WebPage, argument as BubbleView, view)
            24 -> ChatView.a(target as BaseMessageContentItem, argument as ChatView, view)
            25 -> FullScreenPopupContentView.c(target as WebPage, argument as FullScreenPopupContentView, view)
            26 -> FullScreenPopupContentView.a(target as FullScreenPopupContentView, argument as Button, view)
            27 -> BubblePopupView.a(target as BubblePopupView, argument as Function2<AppCompatActivity?, Int, Unit?>, view)
            // The else branch gets both the unmatched kinds and the intended last kind, so a
            // mistyped kind fails here with a cast error instead of being ignored.
            28 -> BubblePopupView.b(target as BubblePopupView, argument as Function1<Any?, Unit?>, view)
            else -> FullScreenPopupView.a(target as FullScreenPopupView, argument as Function2<AppCompatActivity?, Int, Unit?>, view)
        }
    }
}
