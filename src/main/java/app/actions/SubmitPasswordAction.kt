package app.actions

import app.navigation.Router
import app.prefs.VennSharedPreferences

/**
 * The store password screen's call to action (app.home.AddressFormLambda's kind 2, [kind] 8: the
 * field controller, the entered password's state, the preferences and the router, as
 * app.ui.bridge.ViewBindingLambda's kind 5 hands them). No caller builds that kind, so no live
 * path reaches it; the submit it makes exists nowhere, so nothing is sent.
 */
@Suppress("UNUSED_PARAMETER")
class SubmitPasswordAction(
    controller: A1.s_2,
    password: p0.Y_2<Any?>,
    preferences: VennSharedPreferences,
    router: Router,
    kind: Int,
) : () -> Unit {
    override fun invoke() {}
}
