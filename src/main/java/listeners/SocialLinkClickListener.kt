package listeners

import android.view.View
import com.dorravex.android.ui.common.widget.ProfileSocialMediaRowView

/**
 * Click listener of one social media icon in the profile's row: opens the link configured at the
 * icon's [index] in profileSocialMedia's links through the row's button linker. An icon without
 * a link at its index does nothing.
 */
class SocialLinkClickListener(
    private val row: ProfileSocialMediaRowView,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val links = row.vennConfig.infoConfig.profileSocialMedia?.links ?: return
        links.getOrNull(index)?.let { row.buttonLinker.link(it) }
    }
}
