/*
 * Holds optional styling settings for an account details screen, decoded with
 * kotlinx.serialization; every property defaults to null, so JSON that leaves out a key still
 * decodes.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "textField" and "navigationBar" fill the textFieldTheme and navigationBarTheme
 * properties; canEditPhoneNumber is a nullable Boolean flag rather than a style.
 */
@Serializable
data class AccountDetailsTheme(
    val title: LabelTheme? = null,
    val sectionTitle: LabelTheme? = null,
    val message: LabelTheme? = null,
    @SerialName("textField") val textFieldTheme: TextFieldTheme? = null,
    val resetPassword: LabelTheme? = null,
    val textFieldLabel: LabelTheme? = null,
    val save: LabelTheme? = null,
    @SerialName("navigationBar") val navigationBarTheme: NavigationBarTheme? = null,
    val emailDescription: LabelTheme? = null,
    val canEditPhoneNumber: Boolean? = null,
)
