/*
 * Top-level theme for a bundle list, pairing per-cell styling with list styling.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either key may be absent, leaving that property null.
 */
@Serializable
data class BundleListTheme(
    @SerialName("bundleCell")
    val bundleCell: BundleCellTheme? = null,
    @SerialName("list")
    val list: ListTheme? = null
)
