/*
 * Parcelable key that identifies a category by its id and extends ListSource. It writes only
 * categoryId to the parcel, and the CREATOR built by CategoryKeyCreatorFactory rebuilds it.
 */
package app.category

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CategoryKeyCreatorFactory

data class CategoryKey(
    val categoryId: String,
) : ListSource() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryKey> = CategoryKeyCreatorFactory(22)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Category(categoryId=$categoryId)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(categoryId)
    }
}
