/*
 * Stands in for MoEngage push's navigation action (not served), the Parcelable a push's click
 * carries under "moe_navAction": [type] is the navigation kind ("screenName", "deepLink", ...),
 * [value] its target and [extras] the key-value pairs sent with it.
 */
package app.click

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClickAction(
    val type: String?,
    val value: String?,
    val extras: Bundle?,
) : Parcelable
