/**
 * Stands in for accompanist-insets' MutableInsets (not served) under its R8 name W6.i: the four
 * sides as snapshot states, [c] left, [d] top, [e] right, [f] bottom, read through [h_2].
 */
package W6

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class i_2(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) : h_2 {
    @JvmField
    val c: MutableState<Int> = mutableStateOf(left)

    @JvmField
    val d: MutableState<Int> = mutableStateOf(top)

    @JvmField
    val e: MutableState<Int> = mutableStateOf(right)

    @JvmField
    val f: MutableState<Int> = mutableStateOf(bottom)

    override fun a(): Int = c.value

    override fun b(): Int = d.value

    override fun e(): Int = e.value

    override fun d(): Int = f.value
}
