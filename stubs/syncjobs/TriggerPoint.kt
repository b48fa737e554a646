/** Stands in for the marketing SDK's sync trigger points (not served): what set a sync job off. */
package syncjobs

enum class TriggerPoint {
    APP_BACKGROUND,
    APP_BACKGROUND_PERIODIC_FLUSH,
}
