package io.channel.plugin.android.model.entity

import io.channel.plugin.android.model.api.NameDesc

/**
 * Stand-in for Channel.io's plugin class NameDescI18nEntity (as shipped inside the plugin), which
 * no registry serves. A thing with a default name and description and their translations.
 */
interface NameDescI18nEntity {
    val defaultName: String
    val defaultDescription: String?
    val nameDescI18nMap: Map<String, NameDesc>?
}
