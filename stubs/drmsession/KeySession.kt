/**
 * Stands in for media3's DrmSession under the member names its implementation uses; it is a
 * DrmSession, so the player takes it.
 */
package drmsession

import androidx.media3.decoder.CryptoConfig
import androidx.media3.exoplayer.drm.DrmSession
import java.util.UUID

interface KeySession : DrmSession {
    fun state(): Int

    fun error(): DrmSession.DrmSessionException?

    fun schemeUuid(): UUID

    fun cryptoConfig(): CryptoConfig?

    override fun getState(): Int = state()

    override fun getError(): DrmSession.DrmSessionException? = error()

    override fun getSchemeUuid(): UUID = schemeUuid()

    override fun getCryptoConfig(): CryptoConfig? = cryptoConfig()

    override fun queryKeyStatus(): Map<String, String>? = null

    override fun getOfflineLicenseKeySetId(): ByteArray? = null
}
