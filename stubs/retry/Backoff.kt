/**
 * Stands in for the Attentive SDK's retry backoff (Attentive is not served), which its API client
 * is made with.
 */
package retry

class Backoff
