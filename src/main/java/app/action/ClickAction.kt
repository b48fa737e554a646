package app.action

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A push notification's navigation action as the payload carries it under "moe_navAction": its
 * [type] ("screenName", "deepLink" or "richLanding"), the [value] it opens (a class name or a URL)
 * and the [extras] handed on to the opened screen.
 */
@Parcelize
data class ClickAction(
    val type: String?,
    val value: String?,
    val extras: Bundle?,
) : Parcelable
