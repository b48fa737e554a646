/* Stands in for an unserved ad SDK's size settings (mangled path settings.SizeSettings). */
package settings

/** The fixed size an ad is shown at. */
class SizeSettings
