package account

import androidx.annotation.DrawableRes

/**
 * One row: its title, the click action and a drawable resource icon.
 */
data class ClickableRowItem(val title: String, val onClick: () -> Unit, @DrawableRes val icon: Int)
