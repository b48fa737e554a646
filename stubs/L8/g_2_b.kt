/**
 * Stands in for the favourite brands list, the second class R8 named L8.g (the first is MoEngage's
 * core utilities, [g_2]): [d] draws the list of brands with their favourite and click actions. Only
 * the never-built AppUtils.FavouriteBrandsSection calls it and its body exists nowhere, so it draws
 * nothing.
 */
package L8

object g_2_b {
    @JvmStatic
    fun d(
        changed: Int,
        modifier: Any?,
        onFavouriteIconClicked: Any?,
        onItemClick: Any?,
        theme: Any?,
        brands: Any?,
        composer: Any?,
    ) {}
}
