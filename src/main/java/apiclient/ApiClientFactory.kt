package apiclient

import io.sentry.internal.debugmeta.c_2

/** Builds the Ometria API client from Ometria's configuration (its app key and application). */
class ApiClientFactory(val config: c_2)
