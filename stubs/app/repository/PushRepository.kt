/*
 * Stands in for MoEngage push base's repository (not served), the owner of the push module's
 * stored state whose log lines name it (the last shown notification tag); no member is called.
 */
package app.repository

class PushRepository
