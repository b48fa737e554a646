package app.blog.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.blog2.BlogCategoryFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The category filter of the blog category screen, shown by its top bar's filter button
 * (BlogHeaderActions kind 1) in the child fragment manager of [BlogCategoryFragment]: the blog's
 * categories from that fragment's BlogViewModel, the selected one marked. Picking a category
 * applies it (BlogViewModel.updateSelectedCategory) and closes the sheet.
 */
class BlogCategoryFilterSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The host is the fragment whose child fragment manager shows this sheet.
        val viewModel = (requireParentFragment() as BlogCategoryFragment).viewModel
        return ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.blogViewState.collectAsState()
                val close = remember { BottomSheetContentState(this@BlogCategoryFilterSheet) }
                renderBottomSheet(
                    isLoading = state.isLoading,
                    selected = state.selectedBlogCategory,
                    items = state.blogPostTags,
                    onItemClick = { category ->
                        viewModel.updateSelectedCategory(category)
                        dismiss()
                    },
                    state = close,
                )
            }
        }
    }
}
