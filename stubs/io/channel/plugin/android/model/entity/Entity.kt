package io.channel.plugin.android.model.entity

/**
 * Stand-in for Channel.io's plugin class Entity (as shipped inside the plugin), which no registry
 * serves. An entity with an id.
 */
interface Entity {
    val id: String?
}
