package ralberel

import android.content.res.Resources

// Cache key made of a theme and a resource id.
data class ThemeResourceKey(
    @JvmField val theme: Resources.Theme,
    @JvmField val id: Int
) {
    /**
     * Prints "Key" in place of the class name. Equality still uses both fields.
     */
    override fun toString(): String {
        return "Key(theme=$theme, id=$id)"
    }
}
