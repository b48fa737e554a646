package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.product.ProductCellOptions
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization accepts JSON that omits any key and uses
 * the default instead. Most keys default to null, but additionalCellTags, separator, actions and
 * padding always get a non-null value. An explicit JSON null for one of those four fails decoding
 * unless the Json instance coerces input values.
 */
@Serializable
data class ProductCellTheme(
    val additionalCellTags: List<ProductCellTagConfigV2> = listOf(),
    val heightMultiplier: Float? = null, // The height multiplier for the cell. Optional
    val detailsViewHeight: Float? = null, // The height of the product details. Optional
    val detailsViewPadding: Padding? = null, // The padding for the details view. Optional
    val borderStyle: BorderStyle? = null, // The border style for the product cell. Optional
    val elevation: Float? = null, // The elevation style of the product cell. Optional
    val image: ImageTheme? = null, // the image styles
    val title: LabelTheme? = null, // The styling for the title label. Optional
    val subtitle: LabelTheme? = null, // The styling for the subtitle label. Optional
    val tertiaryLabel: TertiaryLabel? = null, // The styling for the tertiary label. Optional
    val originalPrice: LabelTheme? = null, // Theme for the original price. Optional
    val discountPercentage: LabelTheme? = null, // Theme for the "discount percentage" label. Optional
    val currentPrice: ProductCellCurrentPrice? = null,
    val backgroundColor: String? = null,
    val quantityPicker: ProductCellQuantityPicker? = null,
    val separator: ListSeparatorTheme = ListSeparatorTheme(),
    val actions: ProductCellThemeActions = ProductCellThemeActions(),
    val attributeDescription: LabelTheme? = null,
    val metafieldTags: MetafieldTags? = null,
    val options: ProductCellOptions? = null,
    val variation: LabelTheme? = null,
    val padding: Padding = Padding.empty,
    val cellTagStyle: CellTagStyle? = null,
    val imageSwipeConfig: ImageSwipeConfig? = null,
    val metafieldTagsSuffixes: List<String>? = null,
    val metafieldValueLabel: LabelTheme? = null,
    val size: FixedSize? = null
)
