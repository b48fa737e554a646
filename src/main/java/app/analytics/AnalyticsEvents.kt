package app.analytics

/** Sends the event [eventName], with no properties, through [analyticsRepository]. */
fun logAnalyticsEvent(analyticsRepository: AnalyticsRepository, eventName: String) {
    analyticsRepository.sendEvent(eventName, hashMapOf())
}
