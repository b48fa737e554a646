/**
 * Stands in for Maps Compose's CameraPositionState under its R8 name Ja.e_2: the served class
 * itself, whose camera the store map moves to a selected store.
 */
package Ja

typealias e_2 = com.google.maps.android.compose.CameraPositionState
