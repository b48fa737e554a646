/*
 * Only the exact lowercase text bottom gives Bottom, and any other string gives Box.
 */
package com.dorravex.model.shared

fun String.toBorderType() = if (this == "bottom") BorderType.Bottom else BorderType.Box
