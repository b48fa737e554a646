package app.loyalty.ui

import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VOptionsSelector
import io.sentry.config.a_2

// Orders items by the position of their option identifier in the selector's layout.
class OptionsComparator(private val selector: VOptionsSelector) : Comparator<OptionsSelectorItem> {
    override fun compare(item: OptionsSelectorItem, item1: OptionsSelectorItem): Int {
        // An identifier absent from the layout gets -1 and sorts before every listed one.
        val index0 = selector.layout?.entries?.indexOfFirst { it.key == item.optionIdentifier }
        val index1 = selector.layout?.entries?.indexOfFirst { it.key == item1.optionIdentifier }
        // Without a layout both sides are null and compare equal.
        return compareValues(index0, index1)
    }
}

// Orders store locations by their distance from the given point; missing coordinates count as 0.0.
class StoreDistanceComparator(private val origin: LatLng) : Comparator<StoreStockLocation> {
    override fun compare(location: StoreStockLocation, location1: StoreStockLocation): Int {
        // Each coordinate defaults on its own, so a location missing only its longitude still uses
        // its latitude.
        val distance0 = a_2.r(origin, LatLng(location.latitude ?: 0.0, location.longitude ?: 0.0))
        val distance1 = a_2.r(origin, LatLng(location1.latitude ?: 0.0, location1.longitude ?: 0.0))
        return compareValues(distance0, distance1)
    }
}
