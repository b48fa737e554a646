package app.product2

import android.content.Context
import com.google.android.material.card.MaterialCardView
import injection.GeneratedComponentOwner
import managers.ComponentManager

/**
 * Base of ComposeProductView: its view component fills the fields as the view is made, before the
 * product cell's content reads them.
 */
abstract class Hilt_ComposeProductView(context: Context) : MaterialCardView(context, null, 0), GeneratedComponentOwner {
    private var componentManager: ComponentManager? = null

    init {
        if (!isInEditMode) (generatedComponent() as ComposeProductView_GeneratedInjector).injectComposeProductView(this as ComposeProductView)
    }

    override fun generatedComponent(): Any =
        (componentManager ?: ComponentManager(this).also { componentManager = it }).generatedComponent()
}

/** What the view component implements to fill the fields of a ComposeProductView. */
interface ComposeProductView_GeneratedInjector {
    fun injectComposeProductView(view: ComposeProductView)
}
