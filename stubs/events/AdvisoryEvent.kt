/**
 * Stands in for an SDK's advisory event (its SDK is not served): what advisory handlers such as
 * app.navigation.NoOpFunction are handed. No member of it is read.
 */
package events

interface AdvisoryEvent
