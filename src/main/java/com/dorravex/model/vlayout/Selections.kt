/*
 * Defines three selection states: none, subscription, or one-time.
 */
package com.dorravex.model.vlayout

enum class Selections {
    NONE,
    SUBSCRIPTION,
    ONETIME,
}
