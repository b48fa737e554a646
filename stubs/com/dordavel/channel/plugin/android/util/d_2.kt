package com.dordavel.channel.plugin.android.util

import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler

/**
 * Stand-in for the relocated class R8 named d_2 (no registry serves it), a holder of the kind it is
 * made with. Kind 27 is the Facebook SDK's InstrumentManager callback for the CrashReport feature
 * (DispatchingCallbackAlt kind 24 registers it): once the feature is on, it hands on to the real
 * crash handler, and to the crash shield and thread check where those features are on too.
 */
open class d_2(@JvmField val a: Int) : FeatureManager.Callback {

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            CrashHandler.Companion.enable()
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                ExceptionAnalyzer.enable()
                CrashShieldHandler.enable()
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHandler.enable()
            }
        }
    }
}
