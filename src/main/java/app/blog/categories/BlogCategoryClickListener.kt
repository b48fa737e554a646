/*
 * Click handler that opens the all-categories blog screen through the router, which must be an
 * AppNavigator or the cast throws.
 */
package app.blog.categories

import android.view.View
import app.navigation.Router
import app.navigation2.AppNavigator

class BlogCategoryClickListener(
    val router: Router,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (router as AppNavigator).openBlogCategory("BLOG_CATEGORY_ALL", null)
            else -> (router as AppNavigator).openBlogCategory("BLOG_CATEGORY_ALL", null)
        }
    }
}
