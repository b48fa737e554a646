package blog

/**
 * One cell of the blog's category grid (AppUtils.showCategoryGrid and showBlogItem): the
 * category's title, and the image and background colour its cell shows (no image leaves the cell
 * to its colour and title).
 */
data class BlogCategoryItem(
    val title: String,
    val imageUrl: String? = null,
    val backgroundColor: String? = null,
)
