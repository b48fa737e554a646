/**
 * Stands in for MoEngage's AccountMeta (MoEngage is not served) under the name the files use: the
 * account an SDK instance works for, by its app id. It is handed to logout and app-open listeners.
 */
package app.location

class AccountMeta(val appId: String) {
    /** The form R8 left at the call sites: [defaults] is the unused default-arguments mask. */
    constructor(appId: String, defaults: Int) : this(appId)

    override fun toString(): String = "AccountMeta(appId=$appId)"
}
