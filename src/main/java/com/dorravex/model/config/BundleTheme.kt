/*
 * Groups optional bundle theme sections decoded from JSON by kotlinx.serialization; any absent key
 * leaves its section null, and the chosen and bundle lists share one BundleListTheme shape.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.SearchBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleTheme(
    @SerialName("searchBar")
    val searchBar: SearchBarTheme? = null,
    @SerialName("titleBar")
    val titleBar: BundleThemeTitleBar? = null,
    @SerialName("chosenList")
    val chosenList: BundleListTheme? = null,
    @SerialName("bundleList")
    val bundleList: BundleListTheme? = null,
    @SerialName("stickCta")
    val stickCta: BundleStickyCta? = null,
)
