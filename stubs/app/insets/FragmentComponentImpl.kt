/**
 * Stands in for the window insets library's default of its composition local (relocated into
 * app.insets under the name the files use): [a] makes empty root insets for content drawn outside
 * WindowInsetsContent.
 */
package app.insets

object FragmentComponentImpl {
    @JvmField
    val a: () -> PagingSourceFactory = { PagingSourceFactory() }
}
