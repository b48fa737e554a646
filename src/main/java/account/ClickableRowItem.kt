package account

import androidx.annotation.DrawableRes

/**
 * One row: a drawable resource icon, its title and the click action.
 */
data class ClickableRowItem(@DrawableRes val iconId: Int, val title: String, val onClickListener: () -> Unit)
