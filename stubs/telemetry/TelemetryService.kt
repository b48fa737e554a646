/**
 * Stands in for Play services' telemetry binder proxy: [zaa] starts a call's parcel with the
 * interface token, [zad] sends it one-way as the given transaction.
 */
package telemetry

import android.os.IBinder
import android.os.Parcel

class TelemetryService(private val remote: IBinder, private val descriptor: String) {
    fun zaa(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }

    fun zad(code: Int, data: Parcel) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
