/*
 * Holds the configuration of one bottom navigation tab: title, id, type, images, colours, routing
 * fields, badge flag and optional title conditionals.
 */
package app.ui9

import android.graphics.drawable.Drawable
import com.dorravex.model.config.TabBarConditional

data class TabBarItem2(
        val title: String,
        val navigationId: Int,
        val tabBarItemType: TabBarItemType,
        val storeKey: String?,
        val image: Drawable?,
        val selectedImage: Drawable?,
        val shouldTint: Boolean,
        val selectedColor: Int?,
        val unselectedColor: Int?,
        val payload: String?,
        val useHomepageNavbar: Boolean,
        val showBadge: Boolean,
        val routingMethod: String?,
        val conditionals: Map<String, TabBarConditional>?,
        val keepDefaultTitle: Boolean = false,
) {
    /**
     * Computed from the title at construction, ignoring case. It sits outside the constructor, so
     * equals and hashCode ignore it and copy cannot set it, though copy recomputes it from the new
     * title.
     */
    val hasBagCountPlaceholder = title.contains("\${bag:count}", ignoreCase = true)

    /**
     * Prints the class as TabBarItem and leaves out hasBagCountPlaceholder.
     */
    override fun toString(): String =
            "TabBarItem(title=" + title + ", navigationId=" + navigationId + ", tabBarItemType=" + tabBarItemType +
                    ", storeKey=" + storeKey + ", image=" + image + ", selectedImage=" + selectedImage +
                    ", shouldTint=" + shouldTint + ", selectedColor=" + selectedColor +
                    ", unselectedColor=" + unselectedColor + ", payload=" + payload +
                    ", useHomepageNavbar=" + useHomepageNavbar + ", showBadge=" + showBadge +
                    ", routingMethod=" + routingMethod + ", conditionals=" + conditionals +
                    ", keepDefaultTitle=" + keepDefaultTitle + ")"
}
