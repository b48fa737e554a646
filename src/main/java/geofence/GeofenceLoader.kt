package geofence

import Yb.g_2
import com.moengage.core.internal.location.GeofenceHandler

object GeofenceLoader {
    /** The geofence module's handler, or null when the module is absent. */
    var handler: GeofenceHandler? = null

    init {
        try {
            // creating class via its fully qualified name.
            val geofenceModuleClassName = "com.moengage.geofence.internal.GeofenceHandlerImpl"
            // Looked up by name so a missing geofence module only logs instead of failing to link
            // or crashing.
            val geofenceHandlerClass = Class.forName(geofenceModuleClassName)
            handler = geofenceHandlerClass.newInstance() as GeofenceHandler
        }catch (e: Exception){
            val logger = g_2.c
            yi.k.f(3, null, null, GeofenceNotFoundMessage, 6)
        }
    }
}
