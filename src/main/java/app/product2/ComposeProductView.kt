/*
 * Hosts a full-size ComposeView inside a Hilt-injected card and publishes the product it is bound
 * to as state. bind wraps the product state and selected variation in a ReadyState and stores it
 * in uiState, which starts as NoOpClickTarget.INSTANCE.
 */
package app.product2

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.prefs.VennConfig
import com.google.android.material.card.MaterialCardView as BaseFrameLayout
import app.theme.cell.ResourceProvider
import com.dorravex.model.shared.product.ProductState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class ComposeProductView(
    context: Context,
) : Hilt_ComposeProductView(context), app.ui.style.ProductCardView {

    /**
     * Set by Hilt; as with any lateinit property, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Holds NoOpClickTarget until bind supplies a ReadyState; collectors see only the latest
     * value.
     */
    val uiState = MutableStateFlow<FlowKey>(NoOpClickTarget.INSTANCE)

    override fun bind(productState: ProductState, selectedVariationId: String?) {
        val state = ReadyState(
            productState = productState,
            selectedVariationId = selectedVariationId,
        )
        // MutableStateFlow skips a value equal to its current one, and ReadyState compares by
        // content, so rebinding the same product and variation emits nothing.
        uiState.value = state
    }

    override fun getView(): View = this

    val composeView = ComposeView(context).apply {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * composeView is declared above this block and initializers run in source order, so the view
     * already exists when it is added here.
     */
    init {
        addView(composeView)
    }

}
