/*
 * Stands in for the Ometria SDK's request dispatcher (Ometria is not served): it holds the API
 * client ([api], the io.sentry.f1_2 made from an ApiClientFactory) that app/init/BackgroundTask's
 * network kind (6) sends a request through.
 */
package jobs

class RequestDispatcher(@JvmField val api: Any?)
