package com.dorravex.android.ui.account

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import injection.GeneratedComponentOwner
import managers.ComponentManager

/**
 * Base of AddressView: its view component fills the fields before AddressView's init, which reads
 * them, runs.
 */
abstract class Hilt_AddressView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), GeneratedComponentOwner {
    private var componentManager: ComponentManager? = null

    init {
        if (!isInEditMode) (generatedComponent() as AddressView_GeneratedInjector).injectAddressView(this as AddressView)
    }

    override fun generatedComponent(): Any =
        (componentManager ?: ComponentManager(this).also { componentManager = it }).generatedComponent()
}

/** What the view component implements to fill the fields of an AddressView. */
interface AddressView_GeneratedInjector {
    fun injectAddressView(view: AddressView)
}
