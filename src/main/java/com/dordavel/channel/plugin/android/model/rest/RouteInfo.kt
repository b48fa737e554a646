/*
 * Carries one route URL as an immutable value.
 */
package com.dordavel.channel.plugin.android.model.rest

data class RouteInfo(
    val url: String
)
