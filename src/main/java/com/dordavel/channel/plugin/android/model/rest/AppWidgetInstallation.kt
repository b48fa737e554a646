/*
 * Models an app widget installed in a channel, read from JSON with Gson: the keys name and
 * description fill the default name and description, and the optional map holds localized name and
 * description pairs.
 */
package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.api.NameDesc
import io.channel.plugin.android.model.entity.NameDescI18nEntity

data class AppWidgetInstallation(
    val id: String,
    val icon: String,
    val colorVariant: String?,
    val channelId: String,
    val appWidgetId: String,
    @SerializedName("name")
    override val defaultName: String,
    @SerializedName("description")
    override val defaultDescription: String?,
    override val nameDescI18nMap: Map<String, NameDesc>? = null
) : NameDescI18nEntity {

    /**
     * Recomputed on each access by inserting icon into the format string.
     */
    val iconUrl: String
        get() = String.format(ICON_URL_FORMAT, icon)

    companion object {
        private const val ICON_URL_FORMAT = "https://cdn.example/icons/%s.svg"
    }
}
