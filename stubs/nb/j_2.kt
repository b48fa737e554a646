/**
 * The Klaviyo profile under its R8 name nb.j, as the analytics tracker and the profile request
 * body name it: the project's [app.analytics4.CurrentProfile].
 */
package nb

typealias j_2 = app.analytics4.CurrentProfile
