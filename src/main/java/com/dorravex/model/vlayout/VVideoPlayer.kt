/*
 * Holds the settings of a video player layout item, read from and written to serialized form with
 * kotlinx.serialization; each property uses its own name as its key.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is absent, the defaults apply: mute and shouldLoop become true and padding 0.
 * Autoplay and pausable stay null, so a missing value can be told apart from an explicit false.
 */
@Serializable
data class VVideoPlayer(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("padding")
    val padding: Int = 0,
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("webUrl")
    val webUrl: String? = null,
    @SerialName("videoUrl")
    val videoUrl: String? = null,
    @SerialName("metafieldKey")
    val metafieldKey: String? = null,
    @SerialName("mute")
    val mute: Boolean = true,
    @SerialName("autoplay")
    val autoplay: Boolean? = null,
    @SerialName("pausable")
    val pausable: Boolean? = null,
    @SerialName("shouldLoop")
    val shouldLoop: Boolean = true,
    @SerialName("overlayLabels")
    val overlayLabels: List<LabelTheme>? = null,
) : VLayoutItemAttributes()
