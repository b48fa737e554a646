/*
 * Function object that builds a ComponentView wrapping the inflated blog categories binding.
 */
package app.blog.categories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.BlogCategoriesBinding
import app.view.ComponentView

class BlogCategoryViewFactory : (Context) -> View {
  override fun invoke(context: Context): View {
    val component = ComponentView(context)
    // attachToParent is false, so the root is added by hand and the binding stored on the
    // component.
    val binding = BlogCategoriesBinding.inflate(LayoutInflater.from(component.getContext()), component, false)
    component.addView(binding.getRoot())
    component.binding = binding
    return component
  }
}
