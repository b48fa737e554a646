package blog

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.dorravex.android.ui.MainActivity

/**
 * Opens the blog category of the cell at [position] of the blog's category grid
 * (AppUtils.showCategoryGrid) through the router of the MainActivity that shows [view]; the
 * grid's cells carry their category tag as their title. Outside MainActivity nothing opens.
 */
fun openBlogCategory(items: List<BlogCategoryItem>, position: Int, view: View) {
    val item = items.getOrNull(position) ?: return
    val activity = view.context.mainActivity() ?: return
    activity.router.openBlogCategory(item.title, item.title)
}

private tailrec fun Context.mainActivity(): MainActivity? = when (this) {
    is MainActivity -> this
    is ContextWrapper -> baseContext.mainActivity()
    else -> null
}
