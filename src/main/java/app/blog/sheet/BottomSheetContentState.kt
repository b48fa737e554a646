package app.blog.sheet

/**
 * Closes the blog category filter sheet ([BlogCategoryFilterSheet]): the sheet header's cancel
 * label runs it.
 */
class BottomSheetContentState(private val sheet: BlogCategoryFilterSheet) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
