package app.integration

import android.content.Context

/**
 * The context module the app component is built with: the application's context, which the
 * component hands out as its Context binding.
 */
class IntegrationComponent(val applicationContext: Context)
