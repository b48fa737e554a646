// Stands in for Google Play services' FusedLocationProviderClient (play-services-location),
// which is not served to this build. Only getCurrentLocation is called (StoreLocatorViewModel);
// with no location SDK in the build the task fails, so the caller's failure listener runs.
package location

import android.content.Context
import android.location.Location
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationClient(private val context: Context) {
    /** The device's current location at [priority]; here a failed task (see the file comment). */
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken): Task<Location> =
        Tasks.forException(UnsupportedOperationException("play-services-location is not in the build"))
}
