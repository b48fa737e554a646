package app.login

/* --- UI MODELS --- */

data class LoginRegisterState(
    val isLoginLoading: Boolean,
    val isSignUpLoading: Boolean,
    val preferences: LoginPreference,
    val checkboxList: List<Any>,
    val userInputInfo: List<Any>,
)
