package com.dordavel.channel.plugin.android.model.entity

/**
 * Stand-in for Channel.io's plugin class Contact (relocated), which no registry serves. A
 * messenger contact of the lounge.
 */
open class Contact(val id: String? = null)
