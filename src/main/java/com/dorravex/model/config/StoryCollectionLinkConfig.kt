package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * Opt-in configuration for story collection links; disabled by default.
 *
 * - [collectionIdKey]  : key that holds the collection ID
 * - [buttonImageKey]   : key that holds the button image
 * - [buttonTitleKey]   : key that holds the button title
 */
@Serializable
data class StoryCollectionLinkConfig(
    val enabled: Boolean = false,
    val collectionIdKey: String? = "storyCollection",
    val buttonImageKey: String? = "storyCollectionImage",
    val buttonTitleKey: String? = "storyCollectionTitle"
)
