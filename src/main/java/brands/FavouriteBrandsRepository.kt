/*
 * Keeps favourite brands as a JSON list in SharedPreferences and exposes them through a flow
 * seeded from the stored list when the repository is built. loadFavouriteBrands decodes the stored
 * string, and saveFavouriteBrands encodes a list and passes it to w_2.s under the same key. reset
 * replaces only the flow's value. Category menus come from BrandsService, with the result passed
 * through a_2.F.
 */
package brands

import android.content.SharedPreferences
import androidx.collection.w_2
import com.dorravex.model.api.brands.BrandItem
import app.flow.FlowUtils
import io.sentry.config.a_2
import com.dorravex.model.shared.getDefaultJson
import kotlinx.serialization.builtins.ListSerializer
import app.prefs.ResettableStore

class FavouriteBrandsRepository(
    private val brandsService: BrandsService,
    private val sharedPreferences: SharedPreferences
) : ResettableStore {

    /**
     * The initial value comes from a synchronous prefs read and JSON decode during construction.
     */
    val favouriteBrands = FlowUtils.create(loadFavouriteBrands())

    suspend fun loadCategoryMenu(brandHandle: String?) =
        a_2.F(brandsService.getCategoryMenu(brandHandle))

    fun loadFavouriteBrands(): List<BrandItem> {
        val serialised =
            sharedPreferences.getString(BRAND_SHARED_PREF_KEY, BRAND_EMPTY)

        val serializer = ListSerializer(BrandItem.serializer())
        // A missing key falls back to "[]", which decodes to an empty list. Malformed stored JSON
        // makes decodeFromString throw.
        return getDefaultJson()
            .decodeFromString(
                serializer,
                serialised ?: BRAND_EMPTY
            )
    }

    fun saveFavouriteBrands(brands: List<BrandItem>) {
        val serializer = ListSerializer(BrandItem.serializer())
        val serialised =
            getDefaultJson()
                .encodeToString(
                    serializer,
                    brands
                )

        w_2.s(sharedPreferences, BRAND_SHARED_PREF_KEY, serialised)
    }

    /**
     * Sets the flow to an empty list. SharedPreferences is not touched here.
     */
    override fun reset() {
        favouriteBrands.value = emptyList()
    }
}

/**
 * Load and save both use this key, so they read and write the same entry.
 */
private const val BRAND_SHARED_PREF_KEY = "favourite_brands"
private const val BRAND_EMPTY = "[]"
