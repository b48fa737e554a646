package app.toggle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** An on/off state that DispatchLambda kind 19 flips; off at first. */
class BooleanStateHolder {
    val toggled: MutableState<Any?> = mutableStateOf(false)
}
