/*
 * Stands in for Zendesk classic messaging's AgentDetails (Zendesk is not served) under the name
 * messaging.ToggleState uses: the agent a typing indicator shows. Nothing of it is read.
 */
package messaging

/** The agent shown beside a typing indicator. */
class AnalyticsDataSerializer
