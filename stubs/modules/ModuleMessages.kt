/* Stands in for the MoEngage core's migration log line (not served), as app/core5/SdkHelper logs it when the database migration ends. */
package modules

object ModuleMessages {
    @JvmField
    val migrationMessage: () -> String = { "Core_DatabaseMigrationHelper migrate() : migration completed" }
}
