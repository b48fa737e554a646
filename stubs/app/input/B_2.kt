/**
 * Stands in for an unidentified Compose foundation text-input service under its R8 name B_2 in
 * this package; only ViewBindingLambda kind 8, which no caller builds, hands it on (no member read).
 */
package app.input

class B_2
