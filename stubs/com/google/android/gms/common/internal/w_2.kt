/** Stands in for Play services' TelemetryData under its R8 name w_2. */
package com.google.android.gms.common.internal

typealias w_2 = TelemetryData
