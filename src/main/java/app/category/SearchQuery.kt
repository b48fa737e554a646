/*
 * A list source for a search, parcelled as the query string and then the header flag as an int, 1
 * for true and 0 for false. toString labels it Search instead of using the class name.
 */
package app.category

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CategoryKeyCreatorFactory

data class SearchQuery(
    val searchQuery: String,
    val showSearchHeader: Boolean,
) : ListSource() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchQuery> = CategoryKeyCreatorFactory(25)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchQuery)
        parcel.writeInt(if (showSearchHeader) 1 else 0)
    }

    override fun toString(): String = "Search(searchQuery=$searchQuery, showSearchHeader=$showSearchHeader)"
}
