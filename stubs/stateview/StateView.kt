/*
 * Stands in for the read-only view of app/core5/SdkHelper's sequenced state (variant 11): it shares
 * [state], the flow of (sequence, data) pairs that SdkHelper.emit updates.
 */
package stateview

import kotlinx.coroutines.flow.MutableStateFlow

class StateView(val state: MutableStateFlow<Pair<Int, Any?>>, private val kind: Int)
