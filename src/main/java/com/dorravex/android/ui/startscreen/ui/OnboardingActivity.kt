package com.dorravex.android.ui.startscreen.ui

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import app.navigation.LocalizedActivity
import app.onboarding.OnboardingScreenContent
import app.prefs.VennConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : LocalizedActivity() {

    override val screenName: String
        get() = "Onboarding"
    @Inject
    lateinit var preferences: VennConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects preferences during super.onCreate, so the field may be read only after this
        // call.
        super.onCreate(savedInstanceState)

        val view = ComposeView(this)

        view.setContent {
            // The lambda runs at composition, after injection has already set preferences.
            OnboardingScreenContent(preferences = preferences).InvokeContent()
        }
        setContentView(view)
    }
}
