package shared

import app.session.UserSession
import media.DevicePreferences

/**
 * The meta block of one batch: device preferences, batch id and request time, the current
 * session, whether adding the device failed (it is not registered yet), the integrations and the
 * batch number (-1 for none).
 */
data class BatchMeta(
    val devicePreferences: DevicePreferences?,
    val batchId: String,
    val requestTime: String,
    val sessionMeta: UserSession?,
    val deviceAddFailed: Boolean,
    val integrations: List<*>,
    val batchNumber: Long,
)
