package app.blog.categories

/**
 * The blog categories screen's clicks ([kind] 0, the top bar's back icon, ThemedLambda kind 6):
 * leaves the screen, as the feed's back icon does.
 */
class BlogFragmentLambda(private val fragment: BlogCategoriesFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.parentFragmentManager.popBackStack()
    }
}
