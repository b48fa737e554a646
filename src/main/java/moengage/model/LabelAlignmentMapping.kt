package moengage.model

/**
 * What a successful device add synced: whether the registration and the retry state went with
 * the request. A pending request that was not synced triggers one more device add.
 */
data class LabelAlignmentMapping(val isSyncedForRegister: Boolean, val isSyncedForRetry: Boolean)
