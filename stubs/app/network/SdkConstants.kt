/**
 * Stands in for Lottie's default network cache provider (a lambda inside the served lottie, so not
 * reachable by name) under the name app.adapter2.MultiAdapter uses: it holds the application
 * [context], whose cache directory the network cache's folder goes in.
 */
package app.network

import android.content.Context

class SdkConstants(val context: Context)
