package productlist

import android.os.Parcelable
import app.category.ListSource
import app.navigation.FragmentStyle
import com.dorravex.model.theme.product.ProductCardOrientation
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every new property must be parcelable or a
 * primitive. titleOverride may be null. With showFilterAlways the list's filter button shows even
 * where the theme's navigation bar leaves filtering off (it still needs filter support).
 */
@Parcelize
data class ProductListFragmentOptions(
    val purpose: ListSource,
    val allowSwitchingLayout: Boolean,
    val allowFiltering: Boolean,
    val useExpandedTitleView: Boolean,
    val initialOrientation: ProductCardOrientation,
    val columnCount: Int,
    val fragmentStyle: FragmentStyle,
    val titleOverride: String?,
    val allowSortFilter: Boolean,
    val showFilterAlways: Boolean = false,
) : Parcelable
