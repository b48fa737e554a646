/*
 * Stands in for MoEngage's IntegrationPartner (MoEngage is not served) under the mangled path
 * integration.IntegrationPartner: a partner SDK through which MoEngage is integrated; with
 * SEGMENT the partner owns the app's lifecycle callbacks, so MoEngage registers none.
 */
package integration

enum class IntegrationPartner {
    SEGMENT,
}
