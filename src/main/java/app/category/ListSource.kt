package app.category

import android.os.Parcelable

/**
 * What a product list shows, handed to the list screen in its arguments: a category, a search,
 * the search home or a Nosto slot.
 */
sealed class ListSource : Parcelable
