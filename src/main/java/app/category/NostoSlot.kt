/*
 * A list source for a slot, written to a parcel as type name, tag and title in that order. The
 * reading side of CategoryKeyCreatorFactory(23) has to match this order.
 */
package app.category

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CategoryKeyCreatorFactory

data class NostoSlot(
    val type: NostoSlotType,
    val tag: String,
    val title: String,
) : ListSource() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NostoSlot> = CategoryKeyCreatorFactory(23)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(tag)
        out.writeString(title)
    }

    /**
     * The output is labelled Nosto rather than NostoSlot.
     */
    override fun toString(): String = "Nosto(type=$type, tag=$tag, title=$title)"
}
