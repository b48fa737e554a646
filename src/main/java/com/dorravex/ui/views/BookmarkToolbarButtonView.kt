/*
 * Draws the toolbar bookmark button. The constructor injects config and router outside the layout
 * editor, inflates the layout and checks for the image view. It shows the button only when
 * wishlistAndBasketNavigationMenu is enabled and attaches a click handler to the image.
 */
package com.dorravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import bindings.BookmarkButtonBinding
import app.prefs.VennConfig
import app.config2.InfoConfigRepository
import app.config2.ScopedComponent
import com.dorravex.ui.R
import injection.GeneratedComponentOwner
import app.navigation.Router
import toolbar.BookmarkToolbarButtonViewInjector
import app.ui.compose.UiHelpers
import managers.ComponentManager
import app.product2.ClickHandler

class BookmarkToolbarButtonView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0, 0), GeneratedComponentOwner {
    
    private var componentManager: ComponentManager? = null
    /**
     * Guards the injection block so it runs once.
     */
    private var injected = false
    lateinit var vennConfig: VennConfig
    lateinit var router: Router
    
    init {
        if (!isInEditMode && !injected) {
            injected = true
            val hiltEntryPoint = generatedComponent() as BookmarkToolbarButtonViewInjector as ScopedComponent
            val appComponent = hiltEntryPoint.appComponent
            vennConfig = appComponent.repositoryProvider.get() as VennConfig
            router = hiltEntryPoint.scope.router()
        }
        
        val view = LayoutInflater.from(context).inflate(R.layout.view_bookmark_toolbar_button, this, false)
        addView(view)
        val imageView = UiHelpers.findViewByIdRecursive(R.id.bookmark_button_image, view) as ImageView?
        if (imageView == null) {
            val resourceName = view.resources.getResourceName(R.id.bookmark_button_image)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val layout = view as FrameLayout
        // The binding is built but not kept, and the views are used directly from the local
        // variables.
        BookmarkButtonBinding(layout, imageView, layout)
        // 0 is VISIBLE and 8 is GONE, and in edit mode the inflated visibility is left as it is.
        if (!isInEditMode) layout.visibility =
            if ((vennConfig as InfoConfigRepository).getInfoConfig().wishlistAndBasketNavigationMenu) {
                0
            } else {
                8
            }
        // The click handler is attached even in edit mode, because only the injected fields are
        // skipped there.
        imageView.setOnClickListener(
            ClickHandler(
                this,
                10
            )
        )
    }
    
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }
}
