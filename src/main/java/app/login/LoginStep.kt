package app.login

/**
 * The step of the login flow that a [LoginUiState] belongs to. FIRST and SECOND are the two steps
 * of the one-time-code flow: asking for the code, then checking it. SIGNUP is the email sign-up
 * form's submission.
 */
enum class LoginStep {
    FIRST,
    SECOND,
    LOGIN,
    FORGOT_PASSWORD,
    PHONE_LOGIN,
    PHONE_SIGNUP,
    SIGNUP
}
