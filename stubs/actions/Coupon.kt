/*
 * Stands in for MoEngage's in-app Coupon action (MoEngage is not served), as
 * app.media.ContentActionParser builds it.
 */
package actions

import state.SharedState

/** Copies [couponCode]. */
class Coupon(action: SharedState, @JvmField val couponCode: String) : SharedState(action.actionType, action.payload)
