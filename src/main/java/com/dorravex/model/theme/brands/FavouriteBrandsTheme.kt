/*
 * Holds optional styling values decoded with kotlinx.serialization: background colour, header,
 * list, placeholder image, title and height.
 */
package com.dorravex.model.theme.brands

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme

/**
 * Every property defaults to null, so keys absent from the input still decode; the image property
 * is read and written under the key placeholderImage.
 */
@Serializable
data class FavouriteBrandsTheme(
    val backgroundColor: String? = null,
    val header: LabelTheme? = null,
    val list: ListTheme? = null,
    @SerialName("placeholderImage")
    val image: ImageTheme? = null,
    val title: LabelTheme? = null,
    val height: Int? = null
)
