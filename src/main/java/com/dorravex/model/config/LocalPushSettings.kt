/*
 * Serializable push setting record where type, enabled flag and title can change but topic cannot.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class LocalPushSettings(
    var type: PushSettingType,
    var isEnable: Boolean,
    var title: String,
    val topic: String,
)
