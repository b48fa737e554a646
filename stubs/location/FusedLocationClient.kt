// Stands in for Google Play services' FusedLocationProviderClient (play-services-location),
// which is not served to this build. Only getCurrentLocation is called (StoreLocatorViewModel);
// it hands on to the platform's LocationManager through androidx.core's LocationManagerCompat.
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The device's current location for the store locator, from the platform's location manager:
 * one fix of the GPS provider for high accuracy (priority 100), else of the network provider.
 */
class FusedLocationClient(private val context: Context) {

    /**
     * A task that completes with one fresh fix, or with null when the provider has none; cancelling
     * [cancellationToken] cancels the request. The caller holds the location permission.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken): Task<Location> {
        val source = TaskCompletionSource<Location>(cancellationToken)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = if (priority == 100 && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            LocationManager.GPS_PROVIDER
        } else {
            LocationManager.NETWORK_PROVIDER
        }
        val signal = CancellationSignal()
        cancellationToken.onCanceledRequested { signal.cancel() }
        LocationManagerCompat.getCurrentLocation(manager, provider, signal, ContextCompat.getMainExecutor(context)) {
            source.trySetResult(it)
        }
        return source.task
    }
}
