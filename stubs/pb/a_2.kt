/**
 * Stands in for one of Klaviyo's typed API requests (Klaviyo is not served) under the R8 name
 * pb.a_2: the stored form app.venn.support.AppHelpers.requestFromJson rebuilds from its queued
 * time and uuid alone (the typed request builds its own path, which the stand-in, sending
 * nothing, leaves empty).
 */
package pb

class a_2(queuedTime: Long, uuid: String) : d_2("", g_2.POST, queuedTime, uuid)
