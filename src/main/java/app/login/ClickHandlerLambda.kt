package app.login

/**
 * The login screen's switch between its forms: called with the form to show
 * ([LoginPreference.Login] or [LoginPreference.Signup]), as ResetFormAction does before it empties
 * the fields.
 */
typealias ClickHandlerLambda = (LoginPreference) -> Unit
