/*
 * Dispatches View clicks to one of many actions chosen by the integer kind fixed at construction,
 * so one listener class serves text field icons, player settings controls, toolbar buttons, chat
 * widgets and more. The listener holds an untyped target and casts it on every click to the type
 * the chosen branch expects; a mismatched target makes the cast throw ClassCastException. Some
 * branches act on the target directly, by clearing or masking text, changing player track
 * selection or starting an activity, while others forward the target and the clicked view to a
 * static method of an imported class. Kinds outside 0 to 28 all fall to the last branch.
 */
package app.product2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.R
import androidx.media3.common.Player as PlaybackEngine
import com.google.android.exoplayer2.Player as LegacyPlaybackEngine
import com.google.android.exoplayer2.BasePlayer as LegacyBasePlaybackController
import app.legacyplayerui.LegacyPlayerControlsView
import app.legacyplayerui.LegacyTrackSelectionAdapter
import app.navigation.openBasket
import androidx.media3.common.BasePlayer as BasePlaybackController
import app.playerui.ControlsLayoutManager
import app.playerui.PlayerControlsView
import app.playerui.SettingViewHolder
import app.playerui.TrackSelectionAdapter
import app.rows.ActionRow
import searchbar.SearchView
import app.textfield.ClearTextIconDelegate
import app.textfield.DropdownIconDelegate
import app.textfield.PasswordToggleIconDelegate
import app.ui.bridge.ActionLambda
import com.exponea.sdk.services.DefaultAppInboxProvider
import com.exponea.sdk.view.InAppMessageDialog
import com.dorravex.android.ui.LockoutActivity
import com.dorravex.ui.views.BasketToolbarButtonView
import com.dorravex.ui.views.BookmarkToolbarButtonView
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HostMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsHostMessageHolder
import com.dordavel.channel.plugin.android.activity.common.error.ErrorRefreshView
import com.dordavel.channel.plugin.android.activity.common.powered_by.ChannelPoweredByView
import com.dordavel.channel.plugin.android.activity.download.DownloadActivity
import io.channel.plugin.android.feature.lounge.screens.chats.viewholder.ChatsViewHolder
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.AppMessengerBottomSheetDialog
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.IntegrationAppButton
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.view.error.ChannelErrorView

/**
 * Shared click listener; [kind] selects which action runs on [target].
 */
internal class ClickHandler(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * kind is read on each click; the clicked view may be null and is used only by kind 8 and by
     * the forwarding branches.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 runs the stored ActionLambda with no arguments and ignores the clicked view.
            0 -> (target as ActionLambda).invoke()
            // Kind 1 empties the field and then refreshes the icon; when editText is null neither
            // step runs, so the icon keeps its current state.
            1 -> (target as ClearTextIconDelegate).let { delegate ->
                delegate.editText?.let { edit ->
                    edit.text?.clear()
                    delegate.refreshIconState()
                }
            }
            2 -> (target as DropdownIconDelegate).onIconClick()
            // Kind 3 switches the field between masked and plain text, reading the selection end
            // before the swap and setting it back afterwards so the caret stays where it was; a
            // null editText leaves the branch before any change.
            3 -> (target as PasswordToggleIconDelegate).let { delegate ->
                val selection = delegate.editText?.selectionEnd ?: return@let
                val editText = delegate.editText ?: return@let
                // A masked field is unmasked by clearing the method; any other method, including
                // none, is replaced by the shared PasswordTransformationMethod instance.
                if (editText.transformationMethod is PasswordTransformationMethod) {
                    delegate.editText?.transformationMethod = null
                } else {
                    delegate.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // A negative selection end is not passed back to setSelection.
                if (selection >= 0) {
                    delegate.editText?.setSelection(selection)
                }
                delegate.refreshIconState()
            }
            // Kind 4 hands the target to PlayerControlsView's own handleClick.
            4 -> PlayerControlsView.handleClick(target as PlayerControlsView)
            // Kind 5 resets type 1 track selection: it clears overrides of that type, re-enables
            // it, writes the rebuilt parameters back to the player, updates row 1's subtext in the
            // settings list and closes the settings window.
            5 -> (target as TrackSelectionAdapter).controlsView.let { fragment ->
                val mode = (fragment.player as BasePlaybackController?)?.isCommandAvailable(29) ?: return@let
                if (!mode) {
                    return@let
                }
                val inputSettings = (fragment.player as PlaybackEngine).trackSelectionParameters
                // Track selection parameters are immutable, so changes go through a builder and
                // the built copy replaces the player's parameters.
                val inputSettingsBuilder = inputSettings.buildUpon()
                inputSettingsBuilder.clearOverridesOfType(1)
                inputSettingsBuilder.setTrackTypeDisabled(1, false)
                val inputSettingsCopy = inputSettingsBuilder.build()
                (fragment.player as PlaybackEngine).trackSelectionParameters = inputSettingsCopy
                fragment.settingsAdapter.subTexts[1] = fragment.resources.getString(R.string.fab_toggle_manual_input)
                fragment.settingsWindow.dismiss()
            }
            // Kind 6 opens a sub-menu chosen by the row's adapter position: 0 shows the speed list
            // and 1 the audio track list, both anchored at the settings button; any other
            // position, including -1 for an unbound holder, closes the settings window.
            6 -> (target as SettingViewHolder).let { intValue ->
                val adapterPosition = intValue.bindingAdapterPosition
                val controls = intValue.controlsView
                val anchor = controls.settingsButton
                when (adapterPosition) {
                    0 -> controls.showSettingsWindow(
                        controls.speedAdapter,
                        anchor
                    )
                    1 -> controls.showSettingsWindow(
                        controls.audioTrackAdapter,
                        anchor
                    )
                    else -> controls.settingsWindow.dismiss()
                }
            }
            // Kind 7 makes the same player checks as kind 5 but clears type 3 overrides and sets
            // the ignored text selection flags to -3 before writing the parameters back and
            // closing the window; no subtext changes.
            7 -> (target as TrackSelectionAdapter).controlsView.let { fragment ->
                val mode = (fragment.player as BasePlaybackController?)?.isCommandAvailable(29) ?: return@let
                if (!mode) {
                    return@let
                }
                val inputSettings = (fragment.player as PlaybackEngine).trackSelectionParameters
                val inputSettingsBuilder = inputSettings.buildUpon()
                inputSettingsBuilder.clearOverridesOfType(3)
                inputSettingsBuilder.setIgnoredTextSelectionFlags(-3)
                val inputSettingsCopy = inputSettingsBuilder.build()
                (fragment.player as PlaybackEngine).trackSelectionParameters = inputSettingsCopy
                fragment.settingsWindow.dismiss()
            }
            // Kind 8 restarts the hide timeout on every click, then starts the show animator for
            // locationTab and the hide animator for googleMapTab; a null view or any other id only
            // restarts the timeout.
            8 -> (target as ControlsLayoutManager).let { holder ->
                holder.resetHideTimeout()
                when (view?.id) {
                    R.id.locationTab -> holder.overflowShowAnimator.start()
                    R.id.googleMapTab -> holder.overflowHideAnimator.start()
                }
            }
            // Kinds 9 and 10 both call openBasket with the button's router and the same last two
            // arguments; only the first flag differs, false here and true for the bookmark button.
            9 -> openBasket(
                (target as BasketToolbarButtonView).router,
                false,
                true,
                4
            )
            10 -> openBasket(
                (target as BookmarkToolbarButtonView).router,
                true,
                true,
                4
            )
            // Any null along the chain means nothing is cleared. The search field is searchText
            // (searchInput is the View around it).
            11 -> (target as SearchView).binding?.searchText?.text?.clear()
            // Kinds 12, 14 to 19, 21 to 24, 26 and 27 pass the cast target and the clicked view,
            // possibly null, to a static method of the imported class.
            12 -> ChatsViewHolder.b(
                target as ChatsViewHolder,
                view
            )
            // Kind 13 starts an ACTION_VIEW intent for activity.linkUrl from the lockout activity,
            // leaving the choice of handler to the system.
            13 -> (target as LockoutActivity).let { activity ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(activity.linkUrl)
                activity.startActivity(intent)
            }
            14 -> AppMessengerBottomSheetDialog.e(
                target as AppMessengerBottomSheetDialog,
                view
            )
            15 -> IntegrationAppButton.a(
                target as IntegrationAppButton,
                view
            )
            16 -> ErrorRefreshView.a(
                target as ErrorRefreshView,
                view
            )
            17 -> SettingsHeaderView.b(
                target as SettingsHeaderView,
                view
            )
            // Here the target is cast only to Context, not to the class whose method is called.
            18 -> DefaultAppInboxProvider.a(
                target as Context,
                view
            )
            19 -> InAppMessageDialog.a(
                target as InAppMessageDialog,
                view
            )
            20 -> (target as com.google.android.material.datepicker.n_2).let { toggleButton ->
                toggleButton.z.isEnabled = toggleButton.k().a != null
                toggleButton.x.toggle()
                // m becomes 1 from any value other than 1 and becomes 0 from 1; for example 0 goes
                // to 1, 1 to 0 and 2 to 1.
                toggleButton.m = if (toggleButton.m != 1) 1 else 0
                toggleButton.q(toggleButton.x)
                toggleButton.o()
            }
            21 -> GlobalNavigation.b(
                target as GlobalNavigation,
                view
            )
            22 -> HostMessageTextView.d(
                target as HostMessageTextView,
                view
            )
            23 -> AbsHostMessageHolder.e(
                target as AbsHostMessageHolder,
                view
            )
            24 -> DownloadActivity.d0(
                target as DownloadActivity,
                view
            )
            // Kind 25 casts the row's onClickListener to a no-argument function and invokes it,
            // discarding the result.
            25 -> (target as ActionRow).let {
                (it.onClickListener as Function0<*>).invoke()
            }
            26 -> ChannelPoweredByView.b(
                target as ChannelPoweredByView,
                view
            )
            27 -> ChannelErrorView.a(
                target as ChannelErrorView,
                view
            )
            // Kind 28 is the LegacyPlayerControlsView counterpart of kind 4.
            28 -> LegacyPlayerControlsView.handleClick(target as LegacyPlayerControlsView)
            else -> (target as LegacyTrackSelectionAdapter).controlsView.let { fragment ->
                val mode = (fragment.player as LegacyBasePlaybackController?)?.isCommandAvailable(29) ?: return@let
                if (!mode) {
                    return@let
                }
                // This branch serves every kind not matched above, such as 29 or -1, and repeats
                // kind 5's steps through the legacy player types after the same null and command
                // 29 checks.
                val inputSettings = (fragment.player as LegacyPlaybackEngine).trackSelectionParameters
                val inputSettingsBuilder = inputSettings.buildUpon()
                inputSettingsBuilder.clearOverridesOfType(1)
                inputSettingsBuilder.setTrackTypeDisabled(1, false)
                val inputSettingsCopy = inputSettingsBuilder.build()
                (fragment.player as LegacyPlaybackEngine).trackSelectionParameters = inputSettingsCopy
                fragment.settingsAdapter.subTexts[1] = fragment.resources.getString(R.string.fab_toggle_manual_input)
                fragment.settingsWindow.dismiss()
            }
        }
    }
}
