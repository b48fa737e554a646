/**
 * Hands on to Compose UI's Key_androidKt (androidx.compose.ui.input.key) under its R8 name g6.b:
 * [g] is Key(nativeKeyCode), the Compose key of an Android key code, as its packed value.
 */
package g6

import androidx.compose.ui.input.key.Key

object b_2 {
    @JvmStatic
    fun g(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
