/** Stands in for the event tracker SDK's event (not served): what track() hands to the dispatcher. */
package events

interface TrackedEvent
