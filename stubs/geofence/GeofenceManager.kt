package geofence

/**
 * Stand-in for MoEngage's geofence module loader (not served). The module can't be had, so [state]
 * holds no loaded module.
 */
object GeofenceManager {
    /** The loaded geofence module; none is bundled. */
    @JvmField
    val state: Any? = null
}
