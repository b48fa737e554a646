/*
 * Supplies event log output. The constructor that takes a handler yields a text line with the
 * event key. The event-only constructor yields a single LogData entry holding the event encoded as
 * JSON with its serializer.
 */
package app.analytics

import app.logging.JsonEncoder
import app.logging2.LogData
import moengage.model.Event as Event2
import kotlin.jvm.internal.Lambda

internal class EventLogSupplier private constructor(
    private val event: Event2,
    private val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {
    constructor(
        handler: AnalyticsHandler,
        event: Event2,
    ) : this(event, 0)

    constructor(
        event: Event2,
    ) : this(event, 1)

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> "Core_AnalyticsHandler onEventTracked() : Will update last interaction time if required. Datapoint: ${event.eventKey}"
            else ->
                listOf(
                    LogData("Event", JsonEncoder.encode(Event2.serializer(), event)),
                )
        }
    }
}
