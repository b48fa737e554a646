/*
 * Parcelable cache key of a string plus string extras. It is written as the key, the extras count,
 * then each name and value in map iteration order. Reading back is left to a shared creator chosen
 * by number.
 */
package app.imagecache

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CategoryKeyCreatorFactory

data class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {

    constructor(key: String) : this(key, emptyMap())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeInt(extras.size)
        for ((mapKey, mapValue) in extras) {
            parcel.writeString(mapKey)
            parcel.writeString(mapValue)
        }
    }

    override fun describeContents() = 0

    override fun toString() = "Key(key=$key, extras=$extras)"

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = CategoryKeyCreatorFactory<CacheKey>(29) as Parcelable.Creator<CacheKey>
    }
}
