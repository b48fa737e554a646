/*
 * Holds one inflated bookmark row and looks up its BookmarkWithVariationView once, when the holder
 * is built.
 */
package app.wishlist3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorravex.android.R
import com.dorravex.android.ui.bookmarks.BookmarkWithVariationView

class BookmarkViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    /**
     * The layout must contain R.id.bookmark, or construction fails.
     */
    val bookmarkView: BookmarkWithVariationView = itemView.findViewById<BookmarkWithVariationView>(R.id.bookmark)!!
}
