/*
 * Names the kinds of basket check box; each one serializes by its lower-camel SerialName rather
 * than by its constant name.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CheckBoxType {
    @SerialName("emailMarketing")
    EmailMarketing,
    @SerialName("signUpLoyalty")
    SignUpLoyalty,
    @SerialName("termsAndConditions")
    TermsAndConditions
}
