/*
 * Parcelable request that bundles an IntentSender with an optional fill-in Intent, plus flag
 * values and a flag mask. writeToParcel writes the four fields in declaration order, and the
 * ParcelCreator behind CREATOR has to read them back in that same order.
 */
package intentsender

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import parcels.ParcelCreator

class IntentSenderRequest(
    @JvmField val intentSender: IntentSender,
    @JvmField val fillInIntent: Intent?,
    @JvmField val flagsValues: Int,
    @JvmField val flagsMask: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.intentSender, flags)
        dest.writeParcelable(this.fillInIntent, flags)
        dest.writeInt(this.flagsValues)
        dest.writeInt(this.flagsMask)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            ParcelCreator(13) as Parcelable.Creator<IntentSenderRequest>
    }
}
