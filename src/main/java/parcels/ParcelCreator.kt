package parcels

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import intentsender.IntentSenderRequest

/**
 * Parcelable creator shared by several types; [type] picks the one to create (13: an
 * IntentSenderRequest, read back in the order it writes itself).
 */
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        13 -> IntentSenderRequest(
            parcel.readParcelable(IntentSender::class.java.classLoader)!!,
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt(),
        )
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    }

    override fun newArray(size: Int): Array<out Any?> = when (type) {
        13 -> arrayOfNulls<IntentSenderRequest>(size)
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    }
}
