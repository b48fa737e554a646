package app.shared

/**
 * Opens ([kind] 23) or closes (24) a dropdown through its expanded [state]
 * (app.home.AddressFormLambda's kind 6). No caller builds that kind, so no live path reaches it.
 */
class StateAction(private val state: p0.Y_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 23
    }
}
