package app.product.search

import app.ui.callbacks.ActionHandler2
import com.dorravex.model.api.Category
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Both kinds run identical selection logic; kind only distinguishes the instances.
 */
class CategorySelectLambda(
    @JvmField val selectedCategory: MutableState<Category?>,
    @JvmField val category: Category?,
    @JvmField val onItemClick: ActionHandler2,
    @JvmField val selectedCategoryName: MutableState<Category?>,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val state: State<Category?> = selectedCategory
                val current = state.value
                // Tapping the selected category again clears the selection
                selectedCategory.value = if (category == current) null else category
                // selectedCategory is read again after the write, so the leaf check uses its
                // value as it stands now, not the value from before the tap.
                val updated = state.value
                if (updated != null) {
                    // Null children do not count as a leaf; only an empty list triggers the
                    // callback.
                    val children = updated.children
                    // A category without children is a leaf: report it
                    if (children != null && children.isEmpty()) {
                        onItemClick.invoke(state.value!!)
                    }
                }
                Unit
            }
            else -> {
                val state: State<Category?> = selectedCategory
                val current = state.value
                selectedCategory.value = if (category == current) null else category
                val updated = state.value
                if (updated != null) {
                    val children = updated.children
                    if (children != null && children.isEmpty()) {
                        onItemClick.invoke(state.value!!)
                    }
                }
                Unit
            }
        }
    }
}
