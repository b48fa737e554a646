package com.moengage.android

/**
 * Stand-in for MoEngage's build constants (com.moengage.android.Constants), which no registry
 * serves. The app reads the SDK version fields by reflection and leaves the version out when they
 * are absent, as they are here: the stand-in has no MoEngage version.
 */
class Constants
