package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A laid-out element's measured [size] and [position], each null until known. */
class SizeState {
    val size: MutableState<Any?> = mutableStateOf(null)
    val position: MutableState<Any?> = mutableStateOf(null)
}
