package app.appearance

import javax.inject.Inject

/**
 * The screen appearance that ForgotPasswordFragment has injected beside its theme provider; the
 * fragment reads nothing from it.
 */
class AppearanceProvider @Inject constructor()
