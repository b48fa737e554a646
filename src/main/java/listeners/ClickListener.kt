/*
 * One click listener shared by many views. The constructor's type picks a branch, and target is
 * cast to the class that branch expects. Types 0 to 2 hold their logic here and drive a legacy
 * player's settings popup, track selection and overflow animators. Types 3 to 28 forward to a
 * static handler, and every other type goes to AttachmentMediaThumbnailView. A target of the wrong
 * class for its type throws ClassCastException at click time, not at construction.
 */
package listeners

import android.view.View
import com.dordavel.channel.plugin.android.activity.video.VideoViewerActivity
import com.dordavel.channel.plugin.android.view.media_thumbnail.AttachmentMediaThumbnailView
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView
import android.content.DialogInterface
import app.legacyplayerui.LegacyControlsLayoutManager
import app.legacyplayerui.LegacyPlayerControlsView
import app.legacyplayerui.LegacySettingViewHolder
import app.legacyplayerui.LegacyTrackSelectionAdapter
import com.google.android.exoplayer2.Player
import io.channel.plugin.android.feature.chat.command.input.CommandChipView
import io.channel.plugin.android.feature.chat.view.ExpandableTextBannerView
import io.channel.plugin.android.feature.chat.view.ManagerProfileBottomSheet
import io.channel.plugin.android.feature.chat.view.TranslationView
import io.channel.plugin.android.feature.lounge.LoungeActivity
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationCardsView
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationRootView
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView
import io.channel.plugin.android.view.bottomsheet.operation.ChOperationTimesBottomSheet
import io.channel.plugin.android.view.form.ChCheckBox
import io.channel.plugin.android.view.form.ChRadioButton
import io.channel.plugin.android.view.form.ChTextField
import io.channel.plugin.android.view.form.bottom_sheet_form.ChBaseSelectFormBottomSheet
import io.channel.plugin.android.view.form.dialog.ChCountryCodeBottomSheetDialog
import io.channel.plugin.android.view.form.group.CsatSelectFormGroup
import io.channel.plugin.android.view.video.YouTubePlayerView
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity

// Dispatches a click to the handler selected by type, passing along the target it was created with.
class ClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val holder = target as LegacySettingViewHolder
                // adapterPosition is -1 when the holder is not bound to a position, and that falls
                // to the dismiss branch just like position 2 or higher.
                val adapterPosition = holder.adapterPosition
                val controlView: LegacyPlayerControlsView = holder.controlsView
                val anchor = controlView.settingsButton
                // Positions 0 and 1 choose between the speed and audio track lists, and anchor!!
                // throws if there is no settings button. Any other position dismisses the popup.
                if (adapterPosition == 0) {
                    // The speed list and the audio track list share one showSettingsWindow path;
                    // only the adapter passed differs.
                    controlView.showSettingsWindow(controlView.speedAdapter, anchor!!)
                } else if (adapterPosition == 1) {
                    controlView.showSettingsWindow(controlView.audioTrackAdapter, anchor!!)
                } else {
                    controlView.settingsWindow.dismiss()
                }
            }
            1 -> {
                // Type 1 reaches the controls view through the track adapter. The player may be
                // null, and then the click does nothing.
                val controlView = (target as LegacyTrackSelectionAdapter).controlsView
                val player = controlView.player
                // Command 29 guards changes to the track selection parameters.
                if (player != null && (player as Player).isCommandAvailable(29)) {
                    val parameters = (controlView.player as Player).trackSelectionParameters
                    // The player is read again after the check, so the update goes to whatever
                    // player it holds now.
                    val currentPlayer = controlView.player
                    val builder = parameters.buildUpon()
                    // buildUpon starts from the current parameters, so every setting is carried
                    // over except that overrides of type 3 are cleared and the ignored text
                    // selection flags become -3.
                    builder.clearOverridesOfType(3)
                    builder.setIgnoredTextSelectionFlags(-3)
                    val newParameters = builder.build()
                    (currentPlayer as Player).trackSelectionParameters = newParameters
                    // The popup is dismissed only after an update. If the player is null or
                    // command 29 is unavailable, the window stays open.
                    controlView.settingsWindow.dismiss()
                }
            }
            2 -> {
                val layoutManager = target as LegacyControlsLayoutManager
                // resetHideTimeout() runs for every click, before the view id is checked. Other ids
                // get only this call.
                layoutManager.resetHideTimeout()
                // Only these two view ids start an animator: the first starts the show animator,
                // the second the hide animator.
                if (view.id == 2131362992) {
                    layoutManager.overflowShowAnimator.start()
                } else if (view.id == 2131362991) {
                    layoutManager.overflowHideAnimator.start()
                }
            }
            // Types 3 to 28 each cast target to the handler's own class and pass the clicked view,
            // except where noted below.
            3 -> VideoViewerActivity.c0(target as VideoViewerActivity, view)
            // Type 4 ignores the view and only cancels target, which may be any DialogInterface.
            4 -> (target as DialogInterface).cancel()
            5 -> CommandChipView.e(target as CommandChipView, view)
            6 -> ExpandableTextBannerView.a(target as ExpandableTextBannerView, view)
            7 -> ManagerProfileBottomSheet.g(target as ManagerProfileBottomSheet, view)
            8 -> TranslationView.a(target as TranslationView, view)
            9 -> LoungeActivity.f0(target as LoungeActivity, view)
            10 -> HomeScreenView.b(target as HomeScreenView, view)
            11 -> UnreadNotificationCardsView.a(target as UnreadNotificationCardsView, view)
            12 -> UnreadNotificationRootView.a(target as UnreadNotificationRootView, view)
            // Type 13 hands a ChToggleView, not the settings screen, to SettingsScreenView.c.
            13 -> SettingsScreenView.c(target as ChToggleView, view)
            // For type 14 the target is a String, and here the view comes first in the argument
            // list.
            14 -> SettingsScreenView.g(view, target as String)
            15 -> SettingsScreenView.d(target as SettingsScreenView, view)
            16 -> FullScreenPopupContentView.b(target as FullScreenPopupContentView, view)
            17 -> FullScreenPopupView.b(target as FullScreenPopupView, view)
            18 -> ChOperationTimesBottomSheet.e(target as ChOperationTimesBottomSheet, view)
            19 -> ChCheckBox.a(target as ChCheckBox, view)
            20 -> ChRadioButton.a(target as ChRadioButton, view)
            21 -> ChTextField.a(target as ChTextField, view)
            22 -> ChBaseSelectFormBottomSheet.e(target as ChBaseSelectFormBottomSheet, view)
            23 -> ChCountryCodeBottomSheetDialog.e(target as ChCountryCodeBottomSheetDialog, view)
            24 -> CsatSelectFormGroup.a(target as CsatSelectFormGroup, view)
            25 -> YouTubePlayerView.d(target as YouTubePlayerView, view)
            26 -> IntercomCarouselActivity.b0(target as IntercomCarouselActivity, view)
            // Types 27 and 28 both land in IntercomArticleSearchActivity, through different
            // handlers and different target classes.
            27 -> IntercomArticleSearchActivity.c0(target as IntercomArticleSearchActivity, view)
            // The type 28 target is the article search view binding rather than the activity.
            28 -> IntercomArticleSearchActivity.d0(target as IntercomActivityArticleSearchBinding, view)
            else -> AttachmentMediaThumbnailView.e(target as AttachmentMediaThumbnailView, view)
        }
    }
}
