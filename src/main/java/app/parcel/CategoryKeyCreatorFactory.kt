package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.category.CategoryKey
import app.category.NostoSlot
import app.category.NostoSlotType
import app.category.SearchHome
import app.category.SearchQuery
import app.imagecache.CacheKey

/**
 * Parcelable creator shared by several keys; [kind] picks the class read back. Each branch reads
 * the fields in the order that class's writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class CategoryKeyCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        22 -> CategoryKey(parcel.readString()!!)
        23 -> NostoSlot(NostoSlotType.valueOf(parcel.readString()!!), parcel.readString()!!, parcel.readString()!!)
        24 -> {
            // SearchHome writes nothing; only the marker int of its writeToParcel is read.
            parcel.readInt()
            SearchHome
        }
        25 -> SearchQuery(parcel.readString()!!, parcel.readInt() != 0)
        // CacheKey writes its key, the pair count, then each pair's key and value.
        29 -> {
            val key = parcel.readString()!!
            val count = parcel.readInt()
            val extras = LinkedHashMap<String, String>(count)
            repeat(count) { extras[parcel.readString()!!] = parcel.readString()!! }
            CacheKey(key, extras)
        }
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    } as T

    override fun newArray(size: Int): Array<T> = when (kind) {
        22 -> arrayOfNulls<CategoryKey>(size)
        23 -> arrayOfNulls<NostoSlot>(size)
        24 -> arrayOfNulls<SearchHome>(size)
        25 -> arrayOfNulls<SearchQuery>(size)
        29 -> arrayOfNulls<CacheKey>(size)
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    } as Array<T>
}
