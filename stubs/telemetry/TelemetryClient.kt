/** Stands in for Play services' telemetry logging client: the service that telemetry is sent to. */
package telemetry

class TelemetryClient(@JvmField val service: TelemetryService)
