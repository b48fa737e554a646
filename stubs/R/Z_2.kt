/**
 * Stands in for the foundation-layout composable R8 named R.Z that the never-built
 * AppUtils.FiltersScreen hands its filter groups content to; the files do not tell which one it is,
 * and no live path reaches it, so it draws nothing.
 */
package R

object Z_2 {
    @JvmStatic
    fun a(
        first: Int,
        second: Int,
        changed: Int,
        defaults: Int,
        modifier: Any?,
        arrangement: Any?,
        alignment: Any?,
        extra: Any?,
        composer: Any?,
        content: Any?,
    ) {}
}
