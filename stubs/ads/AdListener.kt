/*
 * Stands in for an unserved ad SDK's listener (mangled path ads.AdListener): the listener that
 * DelegatingCallback's kinds 12 to 16 hand one ad value each. Only the members called.
 */
package ads

import settings.SizeSettings
import sizing.FlexibleSizeDetails
import widgets.WidgetType

/** Receives the values of one ad as the ad SDK learns them. */
interface AdListener {
    fun onAdUnitInfo(adUnitInfo: AdUnitInfo)

    fun onWidgetType(widgetType: WidgetType)

    fun onFlexibleSizeDetails(flexibleSizeDetails: FlexibleSizeDetails)

    fun onSizeSettings(sizeSettings: SizeSettings)
}
