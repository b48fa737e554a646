/*
 * Stands in for the Auth0 SDK's browser-launch failure callback (the lambda AuthenticationActivity
 * hands CustomTabsController.launchUri), whose captured activity the SDK keeps private: it holds
 * [activity], the authentication activity a failure is delivered to.
 */
package auth

import com.auth0.android.provider.AuthenticationActivity

class AuthResultDispatcher(@JvmField val activity: AuthenticationActivity)
