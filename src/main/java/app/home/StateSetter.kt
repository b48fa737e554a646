package app.home

import androidx.compose.ui.unit.IntSize

/**
 * Sets a state to the value it is given (app.home.AddressFormLambda's kinds 0 and 6; [kind] 23 the
 * measured field size, an IntSize kept as I0.f_2's packed Size). No caller builds those kinds, so
 * no live path reaches it.
 */
class StateSetter(private val state: p0.Y_2<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = if (kind == 23 && value is IntSize) {
            I0.f_2((value.width.toFloat().toRawBits().toLong() shl 32) or (value.height.toFloat().toRawBits().toLong() and 0xFFFFFFFFL))
        } else {
            value
        }
    }
}
