/*
 * Runs one header action of the blog category screen, chosen by kind, and returns its result: Unit
 * for the three click actions, the tag or title argument for kinds 3 and 4, and the host activity
 * for any other kind.
 */
package app.blog2

import app.blog.sheet.BlogCategoryFilterSheet
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.flow.update

/**
 * Click and argument lambdas of [BlogCategoryFragment]; [kind] selects the action.
 */
class BlogHeaderActions(
    val fragment: BlogCategoryFragment,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.parentFragmentManager.popBackStack()
                return Unit
            }
            1 -> {
                BlogCategoryFilterSheet().show(fragment.childFragmentManager, "filter_blog_fragment")
                return Unit
            }
            2 -> {
                val viewModel = fragment.viewModel
                // ASC becomes DESC; any other order, including DESC, becomes ASC.
                viewModel.filterState.update { current ->
                    current.copy(
                        selectedSortOrder = if (current.selectedSortOrder == SortOrder.ASC) SortOrder.DESC else SortOrder.ASC
                    )
                }

                // Read after the update so applyFilters works on the toggled order. With no
                // selected category every argument is null and the last is false.
                val selectedCategory = viewModel.filterState.value.selectedBlogCategory
                // The last argument is true only when the category type equals "all" ignoring
                // case, because both sides are lowercased.
                viewModel.applyFilters(
                    selectedCategory?.tag,
                    selectedCategory?.categoryId,
                    selectedCategory?.title,
                    selectedCategory?.type?.lowercase() == "All".lowercase()
                )
                return Unit
            }
            // Null when there are no arguments, when the key is missing, or when its value is not
            // a String.
            3 -> return fragment.arguments?.get("BLOG_CATEGORY_TAG") as? String
            4 -> return fragment.arguments?.get("BLOG_CATEGORY_TITLE") as? String
            else -> return fragment.requireActivity()
        }
    }
}
