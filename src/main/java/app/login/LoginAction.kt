package app.login

/**
 * Which customer call a [ShopifyGraphCallState] reports on.
 */
enum class LoginAction {
    LOGIN,
    SIGNUP,
    FORGOT_PASSWORD
}
