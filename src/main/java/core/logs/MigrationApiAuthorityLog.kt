/*
 * Maps a selector to fixed log texts for three areas in order: 0 to 14 for database table
 * migrations, 15 to 23 for API manager calls, and 24 onward for authority blocking. The returned
 * text depends only on selector.
 */
package core.logs

class MigrationApiAuthorityLog(owner: Any?, val selector: Int) : () -> String {
    override fun invoke(): String =
        when (selector) {
            // For each table, the pattern is "will migrate data", then "migration completed", then
            // a bare prefix. The attribute cache table has no "will migrate" entry and instead
            // adds a cursor-closing text.
            0 -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : migration completed"
            1 -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : "
            2 -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : Closing cursor"
            3 -> "Core_DatabaseMigrationHelper migrateBatchDataTable() : will migrate data"
            4 -> "Core_DatabaseMigrationHelper migrateBatchDataTable() : migration completed"
            5 -> "Core_DatabaseMigrationHelper migrateBatchDataTable() : "
            6 -> "Core_DatabaseMigrationHelper migrateDataPointsTable() : will migrate data"
            7 -> "Core_DatabaseMigrationHelper migrateDataPointsTable() : migration completed"
            8 -> "Core_DatabaseMigrationHelper migrateDataPointsTable() : "
            9 -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : will migrate data"
            10 -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : migration completed"
            11 -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : "
            12 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : will migrate data"
            13 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : migration completed"
            14 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : "
            15 -> "Core_ApiManager authorizeDevice() : "
            16 -> "Core_ApiManager configApi() : "
            17 -> "Core_ApiManager deviceAdd() : "
            18 -> "Core_ApiManager fetchAuthorities(): "
            // 19 and 20 are identical, and 21 differs only by a space before the colon.
            19 -> "Core_ApiManager reportAdd(): "
            20 -> "Core_ApiManager reportAdd(): "
            21 -> "Core_ApiManager reportAdd() : "
            22 -> "Core_ApiManager sendLog() : "
            // 23 repeats the deviceAdd text of 17.
            23 -> "Core_ApiManager deviceAdd() : "
            // 24 and 25 are identical; 26 and 27 record two steps of markAuthorityBlocked, and any
            // other value, including 28 and negatives, returns its bare prefix.
            24 -> "Core_AuthorityHandler isAuthorityBlocked(): "
            25 -> "Core_AuthorityHandler isAuthorityBlocked(): "
            26 -> "Core_AuthorityHandler markAuthorityBlocked(): changing authority state"
            27 -> "Core_AuthorityHandler markAuthorityBlocked(): adding authority in blacklisted authorities"
            else -> "Core_AuthorityHandler markAuthorityBlocked(): "
        }
}
