package com.dorravex.model.theme

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding and encoding go through VennStylesSerializer instead of the generated enum serializer.
 */
@Serializable(with = VennStylesSerializer::class)
enum class VennStyles(val style: String) {
    @SerialName("v1")
    V1("v1"),

    @SerialName("hypatia")
    Hypatia("hypatia"),

    @SerialName("euler")
    Euler("euler"),

    @SerialName("cardano")
    Cardano("cardano"),

    @SerialName("fibonacci")
    Fibonacci("fibonacci"),

    @SerialName("lovelace")
    Lovelace("lovelace"),

    @SerialName("laplace")
    Laplace("laplace"),

    @SerialName("lagrange")
    Lagrange("lagrange"),

    @SerialName("pythagoras")
    Pythagoras("pythagoras"),

    @SerialName("archimedes")
    Archimedes("archimedes"),

    @SerialName("tao")
    Tao("tao"),

    @SerialName("fourier")
    Fourier("fourier"),

    @SerialName("bayes")
    Bayes("bayes"),

    @SerialName("legacy")
    Legacy("legacy"),

    @SerialName("gauss")
    Gauss("gauss"),

    @SerialName("markov")
    Markov("markov"),

    @SerialName("turing")
    Turing("turing"),

    @SerialName("newton")
    Newton("newton"),

    @SerialName("einstein")
    Einstein("einstein"),

    @SerialName("copernicus")
    Copernicus("copernicus"),

    @SerialName("unknown")
    Unknown("unknown"),

    // The login form's styles (app.login.LoginViewModel.createFormFields): Mural's sign-up form
    // with the sign-up theme's optional fields, Twit's by preference, Vogue's always the sign-up
    // form. After Unknown, so that the ordinals the screens key on stay as they are.
    @SerialName("mural")
    Mural("mural"),

    @SerialName("twit")
    Twit("twit"),

    @SerialName("vogue")
    Vogue("vogue"),

    // The lock screen's spinner style (app.lock.LockScreenContent): a loading spinner with the
    // countdown and no password gate. After the others, so that the ordinals stay as they are.
    @SerialName("storePasswordAsASpinner")
    StorePasswordAsASpinner("storePasswordAsASpinner"),

    ;

    companion object {
        // Without a configured style, falls back to Unknown when useDefault is set, otherwise to Hypatia.
        fun getStyle(infoConfig: InfoConfig, configuration: ScreenConfigurations, useDefault: Boolean = false): VennStyles {
            // A missing screen configuration entry yields null, which matches no constant.
            var style = VennStyles.values().find { it == infoConfig.screenConfigurations[configuration] }

            if (style == null) {
                style = if (useDefault) Unknown else Hypatia
            }

            return style
        }

        /**
         * Calls getStyle without useDefault, so an unconfigured screen resolves to Hypatia, never
         * Unknown. If the map has no entry for that style, the theme is null but the style is
         * still returned.
         */
        fun <T> getTheme(screen: Map<VennStyles, T>, infoConfig: InfoConfig, configuration: ScreenConfigurations): ThemeStyle<T> {
            val style = getStyle(infoConfig, configuration)
            val themeStyle = ThemeStyle(screen[style], style)
            return themeStyle
        }
    }
}
