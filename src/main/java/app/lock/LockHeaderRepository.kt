/*
 * Turns lock response headers into a stored LockHeaderResponse and an observable lock status.
 * updateFromHeader parses the status and the numeric times. It keeps the result only if its
 * timestamp is newer than the cached one, writes it as JSON to shared preferences and then
 * publishes the status on lockStatus. refresh republishes the stored status, and the flow changes
 * only for a non-null status.
 */
package app.lock

import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.api.lock.LockHeaderStatus
import com.dorravex.model.shared.defaultJson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.encodeToString

class LockHeaderRepository @Inject constructor(
    val sharedPreferences: VennSharedPreferences
) {
    companion object {
        /**
         * Matching ignores case, so "LOCKED" and "Locked" both give locked; null or any other text
         * gives null, which updateFromHeader rejects as an invalid status.
         */
        fun parseLockStatus(statusString: String?): LockHeaderStatus? {
            return when (statusString?.lowercase()) {
                "locked" -> LockHeaderStatus.locked
                "unlocked" -> LockHeaderStatus.unlocked
                else -> null
            }
        }
    }

    /**
     * Starts at unlocked, so collectors see unlocked until a header or refresh publishes another
     * status.
     */
    private val _lockStatusFlow: MutableStateFlow<LockHeaderStatus> = MutableStateFlow(LockHeaderStatus.unlocked)
    val lockStatus: StateFlow<LockHeaderStatus> = _lockStatusFlow.asStateFlow()

    fun updateFromHeader(
        lockStatusHeader: String?,
        lockTypeHeader: String?,
        reOpenTimeHeader: String?,
        timestampHeader: String
    ) {
        val lockHeaderData = try {
            val lockStatus = parseLockStatus(lockStatusHeader)
            // A non-numeric timestamp, lock start or lock end throws NumberFormatException, an
            // IllegalArgumentException, so the header is dropped without logging.
            val timestamp = timestampHeader.toLong()

            if (lockStatus != null) {
                // lockTypeHeader feeds lockStartTime and reOpenTimeHeader feeds lockEndTime;
                // either header may be absent and then stays null.
                LockHeaderResponse(
                    lockStatus = lockStatus,
                    lockStartTime = lockTypeHeader?.toLong(),
                    lockEndTime = reOpenTimeHeader?.toLong(),
                    lockCacheTimestamp = timestamp
                )
            } else {
                println("Invalid lock status: $lockStatusHeader")
                null
            }
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: Exception) {
            println("Error parsing lock header: ${e.message}")
            null
        }

        if (lockHeaderData == null) return

        try {
            val cachedHeader = (sharedPreferences as AppPrefs).getLockHeaderData()
            val newTimestamp = lockHeaderData.lockCacheTimestamp ?: return
            val cachedTimestamp = cachedHeader?.lockCacheTimestamp
            // Only a strictly newer timestamp replaces the cache: with 100 cached, a header
            // stamped 100 is ignored and one stamped 101 is stored.
            if (cachedTimestamp != null && newTimestamp <= cachedTimestamp)
                return
        } catch (e: Exception) {
            // If the cached copy can't be read, the new header is dropped rather than written over
            // it.
            println("Error checking lock status update: ${e.message}")
            return
        }

        println("Updating lock status")
        // Store the data
        sharedPreferences.prefs.edit().putString(
            "lockHeaderData",
            defaultJson.encodeToString(lockHeaderData)
        ).apply()

        // Update flow for listeners
        updateLockFlow(lockHeaderData.lockStatus)
    }

    /**
     * Publishes the status of the lock header stored last, so listeners see it again when the
     * app comes back to the front. With nothing stored, or unreadable data, the flow is unchanged.
     */
    fun refresh() {
        val storedHeader = try {
            sharedPreferences.getLockHeaderData()
        } catch (e: Exception) {
            println("Error reading lock header: ${e.message}")
            null
        }
        updateLockFlow(storedHeader?.lockStatus)
    }

    private fun updateLockFlow(lockStatus: LockHeaderStatus?) {
        println("updateLockFlow ${lockStatus?.name}")
        lockStatus?.let {

            // StateFlow skips a value equal to the current one, so repeating the same status
            // doesn't notify collectors again.
            _lockStatusFlow.update {_ ->
                lockStatus
            }
        }
    }
}
