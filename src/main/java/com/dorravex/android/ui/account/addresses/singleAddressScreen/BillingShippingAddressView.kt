/*
 * Shows an address form with a billing section and a shipping section, where one switch decides
 * whether shipping reuses the billing address. On construction it pulls config, preferences and
 * fonts from the app component, inflates the layout with the switch on and the shipping form
 * hidden, then styles the header and titles from the addresses theme. The two address properties
 * read the form views on every access, so they always reflect what is currently entered. The
 * switch's listener gets this view and the resolved theme, and setSwitchColor can later retint the
 * switch thumb.
 */
package com.dorravex.android.ui.account.addresses.singleAddressScreen

import addresses.ShippingSwitchListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.AddressesBinding
import app.config2.ScopedComponent
import app.ui9.AppFontProvider
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.sdk.util.SdkHelpers
import app.settings.ComponentViewBase
import app.utils.AppUtils
import app.utils.AppUtils.Companion.setVisibleOrGone
import graphics.DrawableTintUtils
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.Address

class BillingShippingAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ComponentViewBase(context, attrs, 0, 0, 1) {

    lateinit var vennConfig: VennConfig
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var typefaces: AppFontProvider

    val billingAddress: Address
        get() = binding.billingAddress.getAddress()
    val shippingAddress: Address
        get() = if (binding.shippingSwitch.isChecked) binding.billingAddress.getAddress() else binding.shippingAddress.getAddress()
    lateinit var binding: AddressesBinding

    init {
        // Field injection from the generated component
        if (!isInEditMode && !injected) {
            injected = true
            val appComponent = (generatedComponent() as ScopedComponent).appComponent
            vennConfig = appComponent.vennConfigProvider.get() as VennConfig
            vennSharedPreferences = appComponent.vennSharedPreferencesProvider.get() as VennSharedPreferences
            typefaces = appComponent.typefacesProvider.get() as AppFontProvider
        }
        binding = AddressesBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            // The default state is "shipping same as billing", which is why the shipping form
            // starts hidden on the next line.
            shippingSwitch.isChecked = true

            shippingAddress.setVisibleOrGone(false)

            // Theme styling runs only when a theme resolves. If the theme is null, the header and
            // titles keep their layout defaults.
            val theme = VennStyles.getTheme(vennConfig.theme.addressesTheme, vennConfig.infoConfig, ScreenConfigurations.Addresses).theme
            theme?.let {
                it.foregroundColor?.let { headerBackgroundColor ->
                    val color = SdkHelpers.parseColorOrDefault(Color.BLACK, headerBackgroundColor.color)
                    header.setBackgroundColor(color)
                }

                // A single title text style is applied to both the primary and secondary titles,
                // so they always match in colour, size, caps and font.
                it.title?.textStyle?.let { headerColor ->
                    val color = SdkHelpers.parseColorOrDefault(Color.BLACK, headerColor.textColor)
                    title.setTextColor(color)
                    title.textSize = headerColor.fontSize.toFloat()
                    title.isAllCaps = headerColor.capitalise

                    val color2 = SdkHelpers.parseColorOrDefault(Color.BLACK, headerColor.textColor)
                    titleSecondary.setTextColor(color2)
                    titleSecondary.textSize = headerColor.fontSize.toFloat()
                    titleSecondary.isAllCaps = headerColor.capitalise

                    val typeface = typefaces.getTypefaceByName(headerColor.fontStyle)
                    // An unknown font name gives null here, and then both titles keep their
                    // current typeface.
                    typeface?.let { font ->
                        title.typeface = font
                        titleSecondary.typeface = font
                    }
                }

                // This uses let rather than ?.let, so the block runs even when the theme has no
                // subtitle colour.
                it.subtitle?.textStyle?.textColor.let { subTitleTextColor ->
                    val color = SdkHelpers.parseColorOrDefault(Color.BLACK, subTitleTextColor)
                    subtitle.setTextColor(color)
                }
                // The thumb is tinted white only when a theme exists.
                val color = SdkHelpers.parseColorOrDefault(Color.BLACK, "#FFFFFF")
                val colorStateList = ColorStateList.valueOf(color)
                binding.shippingSwitch.thumbTintList = colorStateList
            }
            // The listener is attached even when the theme is null, so it receives a possibly null
            // theme.
            binding.shippingSwitch.setOnCheckedChangeListener(ShippingSwitchListener(this@BillingShippingAddressView, theme))
        }
    }

    /**
     * A null colour config leaves the thumb tint unchanged.
     */
    fun setSwitchColor(switchColor: ColorConfig?) {
        switchColor?.let {
            // ColorStateList uses the first state set that matches. A checked switch therefore
            // takes the configured colour, and an unchecked but enabled one takes color_primary.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled)
            )
            val colors = intArrayOf(
                SdkHelpers.parseColorOrDefault(
                    Color.BLACK, it.color),
                context.getColor(R.color.color_primary)
            )
            val colorStateList = ColorStateList(states, colors)
            DrawableTintUtils.setTintList(binding.shippingSwitch.thumbDrawable, colorStateList)
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
