package com.moengage.core.internal.location

/**
 * Stand-in for MoEngage's geofence module interface
 * (com.moengage.core.internal.location.GeofenceHandler), which no registry serves. The app only
 * casts the module it loads by name to this type.
 */
interface GeofenceHandler
