package preferences

/**
 * One log line of the shared-preference migration (migrateSharedPreferences / getSharedPreferences),
 * chosen by [selector]. The text is built only when invoke() runs.
 */
class PreferenceLogMessage(owner: Any?, val selector: Int) : () -> String {
    override fun invoke(): String =
        when (selector) {
            0 -> "Core_SharedPrefMigration getSharedPreferences() : unsupported preference state"
            1 -> "Core_SharedPrefMigration migrateSharedPreferences() : migrating shared preferences"
            2 -> "Core_SharedPrefMigration migrateSharedPreferences() : encryption not enabled, nothing to migrate"
            3 -> "Core_SharedPrefMigration migrateSharedPreferences() : migration completed"
            4 -> "Core_SharedPrefMigration migrateSharedPreferences() : "
            else -> "Core_SharedPrefMigration migrateSharedPreferences() : no preferences for this state, nothing to migrate"
        }
}
