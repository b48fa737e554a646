package com.dorravex.model.theme.basket

/**
 * Whether the checkbox of one type is ticked on the sign-up form.
 */
data class CheckBoxStatus(
    val isChecked: Boolean,
    val type: CheckBoxType?,
)
