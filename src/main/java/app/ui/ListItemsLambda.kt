/*
 * Draws one row of a lazy list for one of three screens, picked by kind: a filter option in a
 * bottom sheet (0), a brand (1) or a saved address (2). Each public constructor stores its
 * arguments in the shared slots payload, style, extra and callback in its own order, and invoke
 * casts them back for its kind, so a constructor and its matching branch must keep the same order.
 * invoke takes the item scope, the index, the Composer and a changed bitmask, skips the row when
 * the bits and the composer allow it, and otherwise composes the row for that index.
 */
package app.ui

import account.address.AddressListFragment
import account.address.AddressListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.account.AddressComponents
import app.brands.BrandsViewModel
import app.ui.compose.ScreenComponents
import app.ui.compose.UiHelpers
import app.config2.InfoConfigRepository
import app.events.ListItemActionLambda
import app.filter.FilterGroup2
import app.filter.FilterOption
import app.filter.FilterViewModel
import app.handlers.HandlerActionLambda
import app.image2.ImageComposables
import app.push.DispatchingLambda as ClickActionLambda
import app.util.clickableItem
import app.theming.backgroundWithShape
import app.modifier.applyPadding
import app.navigation.Router
import app.home.StateUpdateLambda
import com.dorravex.android.R
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import io.sentry.config.a_2
import kotlin.math.roundToInt

class ListItemsLambda private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val payload: Any?,
    private val style: Any?,
    private val extra: Any?,
    private val callback: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Address rows are kind 2: addresses go in items, the theme in payload, the list state in
     * style, the fragment in extra and the edit state in callback.
     */
    constructor(
        theme: AddressListTheme?,
        addresses: List<*>,
        addressListState: MutableState<*>,
        fragment: AddressListFragment,
        editState: MutableState<*>
    ) : this(2, addresses, theme, addressListState, fragment, editState)
    /**
     * Brand rows are kind 1: brands go in items, the view model in payload, the brands theme in
     * style, the ThemeConfig in extra and the router in callback.
     */
    constructor(brands: List<*>, viewModel: BrandsViewModel, brandsTheme: BrandsTheme?, config: ThemeConfig, router: Router) : this(1, brands, viewModel, brandsTheme, config, router)
    /**
     * Filter rows are kind 0: items holds the selected items, and payload holds the options that
     * the index reads. filterViewModel and onSelectItem must be non-null when a row is drawn,
     * because invoke casts them to non-null types.
     */
    constructor(options: List<*>, theme: BottomSheetStyle?, selectedItems: List<*>, filterViewModel: FilterViewModel?, onSelectItem: ((FilterGroup2, FilterOption?) -> Unit)?) : this(0, selectedItems, options, theme, filterViewModel, onSelectItem)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // Record which arguments changed unless the caller already knows
                var dirty = changed
                // Bits 2 and 4 describe the scope: 4 when the composer sees a scope different from
                // the stored one, and 2 when it is the same.
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                // Bits 16 and 32 do the same for the index; if the caller already set either bit,
                // it is left as is.
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Mask 147 keeps bits 1, 2, 16 and 128. The row is skipped only when the result is
                // 146, which means bit 1 is clear and bits 2, 16 and 128 are set, and the composer
                // is skipping. For example, changed 128 with both arguments unchanged gives 128 or
                // 2 or 16 = 146.
                if ((dirty and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val filters = payload as List<*>
                    // The option comes from payload, not items, because items here holds the
                    // selected items that are handed to DispatchingLambda.
                    val filterItem = filters[index] as FilterOption
                    val onSelectItem = callback as (FilterGroup2, FilterOption?) -> Unit
                    val viewModel = extra as FilterViewModel
                    val itemStyle = style as BottomSheetStyle
                    val onSelect = DispatchingLambda(items, viewModel, onSelectItem, filterItem, 0)
                    // showFilterOption in its composer form; a click hands the option to the
                    // selection lambda.
                    val content: @Composable () -> Unit = {
                        showFilterOption(filterItem, itemStyle) { onSelect.invoke(filterItem) }
                    }
                    (content as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // Record whether the index changed unless the caller already knows
                val dirty = if ((changed and 112) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                // Mask 721 keeps bits 1, 16, 64, 128 and 512, and the row is skipped only when the
                // result is 144, meaning bits 16 and 128 are set and the rest are clear. A changed
                // index sets 32 instead of 16, so the row always recomposes: changed 128 with a
                // new index gives 160, which masks to 128.
                if ((dirty and 721) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // items holds the brands here, so the index must fall within the brand list.
                    val brandItem = items[index] as BrandItem
                    val viewModel = payload as BrandsViewModel
                    val brandsTheme = style as BrandsTheme?
                    val row: @Composable () -> Unit = { Row(
                        Modifier,
                        Arrangement.Start,
                        Alignment.CenterVertically,
                        {
                            // viewModel.vennConfig must be an InfoConfigRepository or this cast
                            // fails. A null useBrandsV2 is treated like false and takes the image
                            // branch.
                            val useBrandsV2 = (viewModel.vennConfig as InfoConfigRepository).getInfoConfig().useBrandsV2
                            if (useBrandsV2 != true) {
                                val infoConfigRepo = viewModel.vennConfig
                                // Without brandImagesOnBrandPage, the row shows only the name
                                // label in this branch.
                                if (infoConfigRepo.getInfoConfig().brandImagesOnBrandPage) {
                                    val imageModifier = Modifier.padding(start = 16.dp).size(40.dp)
                                    var brandImage: String? = null
                                    // The image is resolved in order: discoverImageOverride, then
                                    // discoverCategoryImages, then the brand's own image. An empty
                                    // string at that point is replaced by categoryImages, and a
                                    // final null becomes an empty string. For example, a brand
                                    // with no override or discover entry and image "" ends with
                                    // its categoryImages entry, or "" if it has none.
                                    val imageOverride = infoConfigRepo.getInfoConfig().discoverImageOverride
                                    if (imageOverride != null) {
                                        brandImage = imageOverride[brandItem.id]
                                    }
                                    if (brandImage == null) {
                                        brandImage = infoConfigRepo.getInfoConfig().discoverCategoryImages[brandItem.id]
                                    }
                                    if (brandImage == null) {
                                        brandImage = brandItem.image
                                    }
                                    if (brandImage.length == 0) {
                                        brandImage = infoConfigRepo.getInfoConfig().categoryImages[brandItem.id]
                                    }
                                    if (brandImage == null) {
                                        brandImage = ""
                                    }
                                    ImageComposables.themedImage(
                                        imageModifier,
                                        brandImage,
                                        null, null, false, false, null, null, false, false, null, null,
                                        composer, 6, 0, 4092
                                    )
                                }
                            } else {
                                // Walks brandsList, cell and icon; if any step is missing, the
                                // icon theme stays null, and a null colour and padding are passed
                                // on.
                                var listCellIconTheme: ListCellIconTheme? = null
                                val brandsList = brandsTheme?.brandsList
                                if (brandsList != null) {
                                    val cell = brandsList.cell
                                    if (cell != null) {
                                        listCellIconTheme = cell.icon
                                    }
                                }
                                // Tapping the icon runs ClickActionLambda of kind 8 with the view
                                // model and the brand. The drawable reflects the brand's
                                // isFavourite value at composition time.
                                val iconModifier = Modifier
                                    .backgroundWithShape(listCellIconTheme?.backgroundColor, RectangleShape)
                                    .applyPadding(listCellIconTheme?.padding)
                                    .clickableItem(ClickActionLambda(8, viewModel, brandItem))
                                Icon(
                                    a_2.I(if (brandItem.isFavourite) R.drawable.brand_favourite_icon else R.drawable.brand_not_favourite_icon, composer, 0),
                                    null,
                                    iconModifier,
                                    Color.Unspecified
                                )
                            }
                            val router = callback as Router
                            // The name is clickable through ClickActionLambda of kind 9 with the
                            // router. Its label theme comes from the brands theme cell; otherwise
                            // it is built from ThemeConfig, with defaults of regular font, size
                            // 14, no capitalisation and padding 8, 16, 8, 16. A font size of 13.6
                            // rounds to 14, and 13.4 rounds to 13.
                            UiHelpers.StyledTextField(
                                Modifier.clickableItem(ClickActionLambda(9, router, brandItem)),
                                null, 0, 0,
                                brandItem.name,
                                brandsTheme?.brandsList?.cell?.label ?: LabelTheme(
                                    textStyle = TextStyle(
                                        (extra as ThemeConfig).brandSectionItemFontType ?: "regular",
                                        extra.brandSectionItemFontSize?.roundToInt() ?: 14,
                                        extra.brandSectionItemColor?.color,
                                        extra.brandSectionItemCapitalised ?: false
                                    ),
                                    padding = Padding(8, 16, 8, 16)
                                ),
                                null, null, null, null, 0, null, false,
                                composer, 0x40000, 0, 8142
                            )
                        },
                    ) }
                    (row as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            else -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // Uses the same index check and the same 721/144 skip rule as the brand rows.
                val dirty = if ((changed and 112) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 721) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val column: @Composable () -> Unit = { Column(
                        Modifier,
                        Arrangement.Top,
                        Alignment.Start,
                        {
                            val theme = payload as AddressListTheme?
                            val itemTheme = theme?.addressItem
                            // items holds the addresses here, so the index must fall within that
                            // list.
                            val address = items[index] as Address
                            // The list state must hold an AddressListState with a non-null
                            // customer, or composing the row throws.
                            val customer = ((style as MutableState<*>).value as AddressListState).customer!!
                            val fragment = extra as AddressListFragment
                            val onSelect = ListItemActionLambda(fragment, items, index, 15)
                            // Kept across recompositions, created only on first composition
                            var cached = composer.rememberedValue()
                            // Composer.Empty marks an unfilled slot, so the StateUpdateLambda over
                            // the edit state is built once and the same instance reaches
                            // AddressRow on later passes. Remembered values are matched by
                            // position, so this read must stay at the same point in the
                            // composition.
                            if (cached == Composer.Empty) {
                                cached = StateUpdateLambda(callback as MutableState<Any?>, 22)
                                composer.updateRememberedValue(cached)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onEdit = cached as Function1<Any?, Unit>
                            AddressComponents.AddressRow(
                                itemTheme,
                                address,
                                customer,
                                onSelect,
                                onEdit,
                                HandlerActionLambda(fragment, 6),
                                composer,
                                25160
                            )
                            // A separator follows every address, the last one included, styled by
                            // the list theme's separator, or null when there is no theme.
                            ScreenComponents.ListSeparator(theme?.separator)
                        },
                    ) }
                    (column as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
        }
    }
}
