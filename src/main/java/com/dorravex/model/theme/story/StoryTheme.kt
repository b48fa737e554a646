/*
 * Groups the serializable styling for a story screen: a white background and default progress
 * theme, plus optional label and image themes that stay null unless given.
 */
package com.dorravex.model.theme.story

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * When decoding, any field missing from the input takes the default shown here.
 */
@Serializable
data class StoryTheme(
    val backgroundColor: String = "#FFFFFF",
    val progress: StoryProgressTheme = StoryProgressTheme(),
    val title: LabelTheme? = null,
    val titles: LabelTheme? = null,
    val selectedTitle: LabelTheme? = null,
    val closeButton: LabelTheme? = null,
    val productsButton: LabelTheme? = null,
    val defaultCollectionLinkImage: ImageTheme? = null,
    val defaultCollectionLinkButton: LabelTheme? = null,
)
