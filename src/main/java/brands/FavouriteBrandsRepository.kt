package brands

import Fk.d_2
import android.content.SharedPreferences
import androidx.collection.w_2
import com.dorravex.model.api.brands.BrandItem
import app.flow.FlowUtils
import io.sentry.config.a_2
import serialization.ConfigSnapshot
import app.prefs.ResettableStore

class FavouriteBrandsRepository(
    private val brandsService: BrandsService,
    private val sharedPreferences: SharedPreferences
) : ResettableStore {

    /**
     * Seeded from preferences once, when the repository is constructed.
     */
    val favouriteBrands = FlowUtils.create(loadFavouriteBrands())

    suspend fun loadCategoryMenu(brandHandle: String) =
        a_2.F(brandsService.getCategoryMenu(brandHandle))

    private fun loadFavouriteBrands(): List<BrandItem> {
        // A missing key falls back to "[]", the empty-list text.
        val serialised =
            sharedPreferences.getString(BRAND_SHARED_PREF_KEY, BRAND_EMPTY)

        val serializer = d_2(BrandItem.serializer(), 0)
        return ConfigSnapshot
            .shared
            .decode(
                serializer,
                serialised ?: BRAND_EMPTY
            )
    }

    /**
     * Builds the serializer the same way loadFavouriteBrands does. Keep the two matching so saved
     * data can be read back.
     */
    fun saveFavouriteBrands(brands: ArrayList<BrandItem>) {
        val serializer = d_2(BrandItem.serializer(), 0)
        val serialised =
            ConfigSnapshot
                .shared
                .encode(
                    serializer,
                    brands
                )

        w_2.s(sharedPreferences, BRAND_SHARED_PREF_KEY, serialised)
    }

    /**
     * Passes an empty list to favouriteBrands. The stored preference is not touched here.
     */
    override fun reset() {
        favouriteBrands.l(emptyList())
    }
}

private const val BRAND_SHARED_PREF_KEY = "favourite_brands"
private const val BRAND_EMPTY = "[]"
