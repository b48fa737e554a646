package app.maps

import android.os.Parcel
import android.os.RemoteException
import app.callbacks.CallbackLambda
import app.compose.lambdas.LambdaDispatcher
import app.mapsdk.AnalyticsDataSerializer
import com.google.android.gms.maps.MapView as ContainerView
import app.mapsdk.MapListener
import app.nodes.ProfileFooter
import com.google.android.gms.maps.model.RuntimeRemoteException as RemoteCallException
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.internal.maps.zzc
import io.sentry.f1_2

/**
 * Keeps a local list of items in step with calls from the base class. On construction it registers
 * its listeners with the map delegate.
 */
class MapItemAdapter(
    val map: AnalyticsDataSerializer,
    mapView: ContainerView
) : ProfileFooter<MapItem>(TypefaceProvider2.INSTANCE) {
    val items: ArrayList<MapItem> = ArrayList()

    init {
        // Each listener is registered with the map delegate through a binder transaction identified by its code.
        val delegate: zza = map.delegate
        // Every registration below wraps RemoteException in RemoteCallException. A failed binder
        // call therefore aborts construction, and the listeners after it are never registered.
        try {
            val listener = MapListener(MapEventListener(this))
            val parcel: Parcel = delegate.zza()
            zzc.zzf(parcel, listener)
            delegate.zzc(89, parcel)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        try {
            val listener = MapListener(MapEventListener(this), 0.toByte(), false)
            val parcel: Parcel = delegate.zza()
            zzc.zzf(parcel, listener)
            delegate.zzc(83, parcel)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        try {
            val listener = MapListener(MapEventListener(this), 0.toByte(), 0.toByte())
            val parcel: Parcel = delegate.zza()
            zzc.zzf(parcel, listener)
            delegate.zzc(85, parcel)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        try {
            val listener = MapListener(MapEventListener(this), 0.toByte(), '\u0000')
            val parcel: Parcel = delegate.zza()
            zzc.zzf(parcel, listener)
            delegate.zzc(87, parcel)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        try {
            val listener = MapListener(MapEventListener(this), 0.toByte())
            val parcel: Parcel = delegate.zza()
            zzc.zzf(parcel, listener)
            delegate.zzc(30, parcel)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        try {
            val listener = MapListener(MapEventListener(this), '\u0000')
            val parcel: Parcel = delegate.zza()
            zzc.zzf(parcel, listener)
            delegate.zzc(32, parcel)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        try {
            val listener = MapListener(MapEventListener(this), 0.toShort())
            val parcel: Parcel = delegate.zza()
            zzc.zzf(parcel, listener)
            delegate.zzc(86, parcel)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        try {
            val listener = MapListener(MapEventListener(this), 0)
            val parcel: Parcel = delegate.zza()
            zzc.zzf(parcel, listener)
            delegate.zzc(84, parcel)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        val dispatcher = LambdaDispatcher(this, 8)
        try {
            val listener = MapListener(dispatcher)
            val parcel: Parcel = delegate.zza()
            zzc.zzf(parcel, listener)
            delegate.zzc(31, parcel)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        val viewListener = f1_2(mapView, CallbackLambda(this, 27))
        try {
            val listener = MapListener(viewListener)
            val parcel: Parcel = delegate.zza()
            zzc.zzf(parcel, listener)
            delegate.zzc(33, parcel)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * The item is added first and notified second, so it is already in the list when onAttached
     * runs.
     */
    override fun insertItem(position: Int, instance: MapItem) {
        this.items.add(position, instance)
        instance.onAttached()
    }

    override fun checkItem(position: Int, instance: MapItem) {}
    override fun moveItem(fromPosition: Int, toPosition: Int, itemCount: Int) {
        val list = this.items
        // When moving forward, the removed items sit before the target, so later indices shift
        // down by itemCount. For example, moving one item from 1 to 4 reinserts it at 3.
        val insertPosition: Int = if (fromPosition > toPosition) toPosition else toPosition - itemCount
        if (itemCount == 1) {
            // A single item moving to an adjacent slot swaps the two elements in place. set
            // returns the old value at toPosition, and that value lands at fromPosition.
            if (fromPosition == toPosition + 1 || fromPosition == toPosition - 1) {
                list[fromPosition] = list.set(toPosition, list[fromPosition])
            } else {
                list.add(insertPosition, list.removeAt(fromPosition))
            }
        } else {
            // subList is a view over the list, so it is copied before it is cleared. Clearing the
            // view removes the range from the backing list.
            val subList: MutableList<MapItem> = list.subList(fromPosition, itemCount + fromPosition)
            val subSlice: List<MapItem> = subList.toMutableList()
            subList.clear()
            // For example, moving two items from 0 to 5 reinserts them at 3.
            list.addAll(insertPosition, subSlice)
        }
    }

    override fun clearItems() {
        try {
            // The remote clear runs first. If it throws, the local items keep their state and are
            // not notified.
            val delegate: zza = this.map.delegate
            delegate.zzc(14, delegate.zza())
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        for (item: MapItem in this.items) {
            item.onCleared()
        }
        items.clear()
    }

    override fun removeItems(position: Int, itemCount: Int) {
        // Items are notified before removal, while position + offset still points at them.
        for (offset: Int in 0 until itemCount) {
            items[position + offset].onRemoved()
        }
        if (itemCount == 1) {
            items.removeAt(position)
        } else {
            // With itemCount 0 this clears an empty range and changes nothing.
            items.subList(position, itemCount + position).clear()
        }
    }
}
