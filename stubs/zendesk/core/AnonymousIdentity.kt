package zendesk.core

/**
 * Stand-in for Zendesk's anonymous user identity (zendesk.core.AnonymousIdentity), which no registry
 * serves.
 */
class AnonymousIdentity
