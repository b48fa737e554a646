/*
 * A single list source for the search home, which has no fields, so its parcel holds just the int
 * 1.
 */
package app.category

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CategoryKeyCreatorFactory

object SearchHome : ListSource() {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchHome> = CategoryKeyCreatorFactory(24)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // Single instance, no specific parameters
    }
}
