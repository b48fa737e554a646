/*
 * Maps a selector to one of thirty fixed log texts for local repository operations. These cover
 * attribute upserts, clearing data, batch and data point reads or deletes, and unique id lookup.
 * Invoking the object reads only selector, so one instance always returns the same text.
 */
package core.logs

import repository.SessionPreferences

class LocalRepositoryLog(
    val repository: SessionPreferences,
    val selector: Int
) : () -> String {
    override fun invoke(): String =
        when (selector) {
            0 -> "Core_LocalRepositoryImpl addEvent(): "
            // For addOrUpdateAttribute, 1 to 3 run from updating, to adding, to a bare prefix; 4
            // to 6 follow the same pattern for device attributes.
            1 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : Updating attribute"
            2 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : Adding attribute"
            3 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : "
            4 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : Updating device attribute"
            5 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : Add device attribute"
            6 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : "
            7 -> "Core_LocalRepositoryImpl clearCachedData() : "
            8 -> "Core_LocalRepositoryImpl clearTrackedData(): "
            9 -> "Core_LocalRepositoryImpl clearData() : Clearing data"
            10 -> "Core_LocalRepositoryImpl deleteBatch() : "
            11 -> "Core_LocalRepositoryImpl deleteInteractionData() : Deleting datapoints"
            12 -> "Core_LocalRepositoryImpl deleteInteractionData() : "
            13 -> "Core_LocalRepositoryImpl deletedLastFailedBatchSyncData() : "
            14 -> "Core_LocalRepositoryImpl getAttributeByName() : "
            // Selectors 15, 16 and 17 give identical text, as do 22 and 24, and also 26 and 27, so
            // the message alone does not tell them apart.
            15 -> "Core_LocalRepositoryImpl getBatchedData() : "
            16 -> "Core_LocalRepositoryImpl getBatchedData() : "
            17 -> "Core_LocalRepositoryImpl getBatchedData() : "
            // 18 to 21 describe how getCurrentUserId reaches a unique id: a newly generated one,
            // one found in the database, one read from shared preferences, or a fallback.
            18 -> "Core_LocalRepositoryImpl getCurrentUserId() : Generating new unique-id"
            19 -> "Core_LocalRepositoryImpl getCurrentUserId() : unique-id present in DB"
            20 -> "Core_LocalRepositoryImpl getCurrentUserId() : reading unique id from shared preference."
            21 -> "Core_LocalRepositoryImpl getCurrentUserId() : generating unique id from fallback, something went wrong."
            22 -> "Core_LocalRepositoryImpl getDataPoints() : "
            23 -> "Core_LocalRepositoryImpl getDataPoints() : Empty Cursor"
            24 -> "Core_LocalRepositoryImpl getDataPoints() : "
            25 -> "Core_LocalRepositoryImpl getDeviceAttributeByName() : "
            26 -> "Core_LocalRepositoryImpl getPendingBatchCount() : "
            27 -> "Core_LocalRepositoryImpl getPendingBatchCount() : "
            // Any selector above 28 or below 0 gets the isAttributePresentInCache prefix.
            28 -> "Core_LocalRepositoryImpl getUserUniqueId() : "
            else -> "Core_LocalRepositoryImpl isAttributePresentInCache() : "
        }
}
