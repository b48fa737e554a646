/*
 * Hosts the onboarding flow: onCreate wraps OnboardingScreenContent in a ComposeView and passes it
 * the vennConfig of a ConfigManager that injection supplies before composition.
 */
package com.dorravex.android.ui.startscreen.ui

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import app.navigation.LocalizedActivity
import app.onboarding.OnboardingScreenContent
import app.login.ActivityInjector
import app.prefs.ConfigManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager

@AndroidEntryPoint
class OnboardingActivity : LocalizedActivity(), GeneratedComponentManager<Any> {

    var isInjected = false

    private val componentManager by lazy { zh.b_2(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    /**
     * Hilt reads the component here; the lazy delegate creates it on the first request and returns
     * the same one afterwards.
     */
    override fun generatedComponent(): Any = componentManager.t()

    override val screenName: String
        get() = "Onboarding"
    // Set by ActivityInjector (case 1).
    lateinit var configManager: ConfigManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // ActivityInjector sets configManager once a context is available, before onCreate.
        super.onCreate(savedInstanceState)

        val view = ComposeView(this)

        view.setContent {
            // The lambda runs at composition, after injection has set configManager.
            OnboardingScreenContent(preferences = configManager.vennConfig).InvokeContent()
        }
        // Setting the view after setContent is fine, because composition starts only once the view
        // is attached to the window.
        setContentView(view)
    }
}
