package app.login

import com.dorravex.model.theme.basket.CheckBoxStatus

/* --- UI MODELS --- */

data class LoginRegisterState(
    val isLoginLoading: Boolean,
    val isSignUpLoading: Boolean,
    val preference: LoginPreference,
    val checkboxList: List<CheckBoxStatus>,
    val userInputInfo: List<UserInputData>,
)
