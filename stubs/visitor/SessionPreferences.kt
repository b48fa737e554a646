/**
 * Stands in for the Attentive SDK's user identifiers (Attentive is not served): the visitor id, the
 * client user id, phone, email, external id, shop id and the custom identifiers.
 */
package visitor

class SessionPreferences {
    var visitorId: String? = null
    var userId: String? = null
    var phone: String? = null
    var email: String? = null
    var externalId: String? = null
    var shopId: String? = null
    var customIdentifiers: Map<Any?, Any?> = emptyMap()
}
