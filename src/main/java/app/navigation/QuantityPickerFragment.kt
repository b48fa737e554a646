/*
 * Inflates the quantity sheet and checks its four required views into a binding, then themes the
 * labels, sets the picker's range and value from the product's Known basket line, and wires the
 * Back and Done labels. onCreateView must finish before onViewCreated, since the lateinit binding
 * is read there.
 */
package app.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.config2.InfoConfigRepository
import app.prefs.VennConfig
import app.ui9.AppFontProvider
import basket.BasketRepository
import com.dorravex.android.R
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import databinding.BasketButtonBinding
import javax.inject.Inject
import theme.ThemePresets
import app.ui.compose.UiHelpers as ViewLookup

/**
 * Bottom sheet for choosing a quantity. Done passes the picker's value to onQuantitySelected, and
 * Back only dismisses.
 * Without onQuantitySelected, Done sets that quantity on the product's Known basket line.
 */
class QuantityPickerFragment(
    internal val onQuantitySelected: ((Int) -> Unit)? = null,
    internal val product: ProductState? = null,
    private val nullQuantityState: Boolean = true,
) : HiltBottomSheetBase() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: BasketButtonBinding

    /**
     * Cast to InfoConfigRepository in onViewCreated, so any other injected implementation makes
     * the cast throw.
     */
    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var typefaces: AppFontProvider

    @Inject
    lateinit var basketRepository: BasketRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_quantity_picker, container, false)
        // Holds the ID of the lookup in progress, so the exception below names the first view not
        // found; for example, a missing tvDone reports viewDone.
        var missingId = R.id.number_picker
        val picker = ViewLookup.findViewByIdRecursive(R.id.number_picker, view) as NumberPicker?
        if (picker != null) {
            missingId = R.id.viewBack
            val tvBack = ViewLookup.findViewByIdRecursive(R.id.viewBack, view) as TextView?
            if (tvBack != null) {
                missingId = R.id.viewDone
                val tvDone = ViewLookup.findViewByIdRecursive(R.id.viewDone, view) as TextView?
                if (tvDone != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewLookup.findViewByIdRecursive(R.id.tvTitle, view) as TextView?
                    if (tvTitle != null) {
                        // The root view itself must be a ConstraintLayout, or this cast throws
                        // instead of the missing-view error.
                        val layout = view as ConstraintLayout
                        binding = BasketButtonBinding(
                            layout,
                            picker,
                            tvBack,
                            tvDone,
                            tvTitle,
                        )
                        return layout
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (vennConfig as InfoConfigRepository).theme2.quantityPickerCustomTheme?.let { theme ->
            LabelThemeBinder.bindLabel(
                typefaces,
                binding.tvTitle,
                theme.title ?: ThemePresets.titleLabel,
            )
            // Like the title, a missing cancel or done style falls back to
            // ThemePresets.titleLabel; with no custom theme, none of the three labels is restyled.
            LabelThemeBinder.bindLabel(
                typefaces,
                binding.tvBack,
                theme.cancel ?: ThemePresets.titleLabel,
            )
            LabelThemeBinder.bindLabel(
                typefaces,
                binding.tvDone,
                theme.done ?: ThemePresets.titleLabel,
            )
        }

        // Zero can be picked only while nullQuantityState is true, its default; otherwise the
        // minimum is 1.
        var minQty = 0
        binding.tvBack.setOnClickListener { dismiss() }
        if (!nullQuantityState) {
            minQty = 1
        }
        binding.picker.minValue = minQty



        // Everything below needs a Known basket quantity; otherwise maxValue and value stay unset
        // here and Done gets no click listener in this method.
        product?.basketQuantity?.takeIf { it is ProductQuantityState.Known }?.let {

            val quantityState = (it as ProductQuantityState.Known)

            binding.layout.isVisible = true

            // Matches the line to its variation by variationId; if none matches, the range and
            // value are left as they were.
            val variant = product?.product?.variations?.find { variant ->
                variant.variationId == quantityState.variationId
            }


            variant?.let {
                // For a variation with quantity 5 and a line of 2, the picker shows 2 within
                // minQty..5; NumberPicker clamps a value outside that range.
                binding.picker.maxValue = variant.quantity
                binding.picker.value = quantityState.quantity
                binding.tvDone.setOnClickListener {
                    onQuantitySelected?.invoke(binding.picker.value)
                    dismiss()
                }
            }

            // Replaces any listener set above.
            binding.tvDone.setOnClickListener(QuantityPickerClickListener(this, 1))
        }
    }
}
