package preferences

/** Log line naming the preference state whose shared preferences are being opened. */
class PreferenceStateMessage(val selector: Int, owner: Any?, val state: Any?) : () -> String {
    override fun invoke(): String = "Core_SharedPrefMigration getSharedPreferences() : state: $state"
}
